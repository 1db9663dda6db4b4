// Stand-in for the framework class org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/** The Euler-Richardson (midpoint) second-order method. */
public class EulerRichardson implements SolverEngine {
  @Override
  public void step(EjsS_ODE ode, double[] state, double h) {
    int n = state.length;
    double[] rate = new double[n], middle = new double[n];
    ode.getRate(state, rate);
    for (int i = 0; i < n; i++) middle[i] = state[i] + h / 2 * rate[i];
    ode.getRate(middle, rate);
    for (int i = 0; i < n; i++) state[i] += h * rate[i];
  }
}
