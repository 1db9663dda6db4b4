// Stand-in for the framework interface org.opensourcephysics.numerics.ode_solvers.ZenoEffectListener, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers;

/** Told when the same event fires again without the independent variable moving. */
public interface ZenoEffectListener {
  boolean zenoEffectAction(Object engine, double[] state);
}
