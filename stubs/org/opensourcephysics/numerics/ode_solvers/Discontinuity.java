// Stand-in for the framework interface org.opensourcephysics.numerics.ode_solvers.Discontinuity, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers;

/** An event: it happens where evaluate crosses from positive to zero or below. */
public interface Discontinuity {
  double getTolerance();
  double evaluate(double[] state);
  /** Runs at the event. */
  boolean action();
}
