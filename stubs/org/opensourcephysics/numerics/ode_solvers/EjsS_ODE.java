// Stand-in for the framework interface org.opensourcephysics.numerics.ode_solvers.EjsS_ODE, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers;

/** An ODE whose state array the solver advances; the last state entry is the independent variable. */
public interface EjsS_ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
  InterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String name);
  void initializeSolver();
}
