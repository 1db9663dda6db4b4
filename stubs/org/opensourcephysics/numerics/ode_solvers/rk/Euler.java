// Stand-in for the framework class org.opensourcephysics.numerics.ode_solvers.rk.Euler, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** Euler's first-order method. */
public class Euler implements SolverEngine {
  @Override
  public void step(EjsS_ODE ode, double[] state, double h) {
    double[] rate = new double[state.length];
    ode.getRate(state, rate);
    for (int i = 0; i < state.length; i++) state[i] += h * rate[i];
  }
}
