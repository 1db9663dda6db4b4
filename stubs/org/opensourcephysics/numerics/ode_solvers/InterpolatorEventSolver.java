// Stand-in for the framework class org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver, written from the callers in src/main/java.
package org.opensourcephysics.numerics.ode_solvers;

import java.util.ArrayList;
import java.util.List;

/**
 * Advances the ODE's own state array with a solver engine, in internal steps, and runs the events
 * the state crosses. With exceptions disabled, an exception while the ODE is evaluated ends the
 * step with an error code instead.
 */
public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, EVALUATION_EXCEPTION }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private final List<Discontinuity> events = new ArrayList<>();
  private final List<ZenoEffectListener> zenoListeners = new ArrayList<>();
  private double stepSize = 0.1, internalStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = true, bestInterpolation, estimateFirstStep;
  private double absoluteTolerance = 1e-5, relativeTolerance = 1e-5;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";
  private Discontinuity lastEvent;
  private double lastEventAt = Double.NaN;

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    userReinitialize();
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
  public double getInternalStepSize() { return internalStepSize; }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  public void setEnableExceptions(boolean enable) { enableExceptions = enable; }
  public void setBestInterpolation(boolean best) { bestInterpolation = best; }
  public void setEstimateFirstStep(boolean estimate) { estimateFirstStep = estimate; }

  public void setTolerances(double absolute, double relative) {
    absoluteTolerance = absolute;
    relativeTolerance = relative;
  }

  public void removeAllEvents() { events.clear(); }
  public void addDiscontinuity(Discontinuity event) { events.add(event); }

  public void addZenoEffectListener(ZenoEffectListener listener) {
    if (!zenoListeners.contains(listener)) zenoListeners.add(listener);
  }

  /** Takes the state as it now is. */
  public void reinitialize() {
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
  }

  /** Takes the state as the user left it, forgetting the last event. */
  public void userReinitialize() {
    reinitialize();
    lastEvent = null;
    lastEventAt = Double.NaN;
  }

  public ERROR getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }

  /** Advances the state by the step size, in internal steps; returns the step taken. */
  public double step() {
    double done = 0;
    for (int steps = 0; steps < maximumInternalSteps && done < stepSize * (1 - 1e-9); steps++) {
      double taken = internalStep(Math.min(internalStepSize, stepSize - done));
      if (taken == 0) break;
      done += taken;
    }
    return done;
  }

  /** Takes one internal step; returns the step taken. */
  public double maxStep() { return internalStep(internalStepSize); }

  private double internalStep(double h) {
    double[] state = ode.getState();
    double[] next = state.clone();
    List<Discontinuity> crossed = new ArrayList<>();
    try {
      engine.step(ode, next, h);
      for (Discontinuity event : events) {
        if (event.evaluate(state) > 0 && event.evaluate(next) <= 0) crossed.add(event);
      }
    } catch (RuntimeException exc) {
      if (enableExceptions) throw exc;
      errorCode = ERROR.EVALUATION_EXCEPTION;
      errorMessage = "Error evaluating the ODE at " + getIndependentVariableValue() + ": " + exc;
      return 0;
    }
    System.arraycopy(next, 0, state, 0, state.length);
    double at = getIndependentVariableValue();
    for (Discontinuity event : crossed) {
      if (event == lastEvent && Math.abs(at - lastEventAt) <= event.getTolerance()) {
        for (ZenoEffectListener listener : zenoListeners) listener.zenoEffectAction(engine, state);
      }
      lastEvent = event;
      lastEventAt = at;
      event.action();
    }
    return h;
  }
}
