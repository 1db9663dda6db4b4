// Stand-in for the framework class org.colos.ejs.library.MoodleConnection, written from the callers in src/main/java.
// A plain stand-in for the Moodle server link: it keeps the applet and simulation it was made for.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
