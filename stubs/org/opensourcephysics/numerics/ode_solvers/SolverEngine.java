// Stand-in for the framework interface org.opensourcephysics.numerics.ode_solvers.SolverEngine, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers;

/** A one-step method. Implementations have a public constructor with no arguments. */
public interface SolverEngine {
  /** Advances state (its last entry the independent variable) by one step of size h. */
  void step(EjsS_ODE ode, double[] state, double h);
}
