// Stand-in for the framework interface org.colos.ejs.library.View, written from the callers in src/main/java.
package org.colos.ejs.library;

/** What the simulation and the model ask of a view. */
public interface View {
  java.awt.Component getComponent(String name);
  void update();
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
}
