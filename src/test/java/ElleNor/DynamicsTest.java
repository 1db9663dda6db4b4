/*
 * Tests the dynamics and control side of PaRoLa_four_bar on a fresh model for each test, pausing
 * it and disposing every window afterwards. Some tests act as a user would: they click the
 * start/stop button botonDosEstados2, press on drawingPanel2 and type into fields found by
 * tooltip, then poll the model with Gui.await. Others work on the Swing event thread, calling
 * _evolution2, _stepModel and the ODE rate directly, and check physical rules. Those rules are
 * conservation of energy while coasting, torque from the integral term, and velocities that
 * respect the loop closure.
 */
package ElleNor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;

class DynamicsTest {
  /**
   * Rebuilt before each test, so no state carries over between tests.
   */
  private PaRoLa_four_bar model;

  @BeforeEach
  void start() { model = Gui.start(); }

  @AfterEach
  void close() {
    // Pausing first keeps the simulation from advancing while its windows are being disposed.
    model._pause();
    Gui.disposeAll();
  }

  /** The kinetic energy of the mechanism, from the same terms that build M. */
  private double energy() {
    // ia and ic are m·L²/3, a uniform rod turning about its end; ib is m·L²/12, a rod turning
    // about its centre.
    double ia = model.ma * model.a * model.a / 3, ib = model.mb * model.b * model.b / 12, ic = model.mc * model.c * model.c / 3;
    double a = model.a, b = model.b, alphaD = model.alpha_d, betaD;
    // beta_d from the loop closure: joint b-c moves the same seen from both sides
    double[] ab = {-a * Math.sin(model.alpha) * alphaD, a * Math.cos(model.alpha) * alphaD};
    double[] cd = {-model.c * Math.sin(model.gamma) * model.gamma_d, model.c * Math.cos(model.gamma) * model.gamma_d};
    // The relative velocity of the two joints, projected on the normal of link b and divided by b,
    // gives b's angular rate.
    betaD = ((cd[0] - ab[0]) * -Math.sin(model.beta) + (cd[1] - ab[1]) * Math.cos(model.beta)) / b;
    // Expanding the speed of b's centre, a·α̇ along the normal of α plus (b/2)·β̇ along the normal
    // of β, yields mb·a², mb·b²/4 and the cross term mb·a·b·cos(α−β)·α̇·β̇.
    return 0.5 * ((ia + model.mb * a * a) * alphaD * alphaD + (model.mb * b * b / 4 + ib) * betaD * betaD
        + model.mb * a * b * Math.cos(model.alpha - model.beta) * alphaD * betaD + ic * model.gamma_d * model.gamma_d);
  }

  @Test
  void theControlledCrankFollowsAClickOnThePlane() throws InterruptedException {
    // The field's action commits the value to Kp, so the assertion that follows can read it
    // directly.
    Gui.type(Gui.field(model, "Proportional gain for controlling alpha"), "20");
    assertEquals(20, model.Kp);
    // The button toggles the control run, and its label names the action the next click will take.
    Gui.click(model._view.botonDosEstados2);
    assertEquals("Stop control simulation", Gui.onEdt(model._view.botonDosEstados2::getText));
    assertTrue(Gui.await(5, () -> model.time > 0.05));
    // alpha_desired starts at 0, so the controlled crank stays at rest at alpha 0.
    assertEquals(0, model.alpha, 1e-6);

    // Pressing at world x = 1 sets the target alpha from the press position, within 0.02 for pixel
    // rounding.
    Gui.press(model._view.drawingPanel2, 1, 0);
    assertEquals(1, model.alpha_desired, 0.02);
    assertEquals(model.alpha_desired, model._view.desired_alpha.x);
    // Settled means within 0.01 rad of the target and nearly at rest, which may take up to 20 s.
    assertTrue(Gui.await(20, () -> Math.abs(model.alpha - model.alpha_desired) < 0.01 && Math.abs(model.alpha_d) < 0.01));
    Gui.run(() -> assertEquals(model.gamma_wrapped, model._view.shape2D.y));

    Gui.click(model._view.botonDosEstados2);
    assertEquals("Start control simulation", Gui.onEdt(model._view.botonDosEstados2::getText));
    // After stopping, time must not move over 300 ms.
    double time = model.time;
    Thread.sleep(300);
    assertEquals(time, model.time);
  }

  @Test
  void theControlSignalsWindowPlotsAlphaAndTauOverTheLastSeconds() {
    Gui.click(model._view.boton4);
    Frame signals = Gui.frame("Control signals");
    assertTrue(Gui.onEdt(signals::isShowing));
    Gui.click(model._view.botonDosEstados2);
    Gui.press(model._view.drawingPanel2, 1, 0);
    assertTrue(Gui.await(10, () -> model.time > 0.4));
    Gui.click(model._view.botonDosEstados2);
    // Both traces gain a point per step together, so their lengths match.
    assertEquals(Gui.onEdt(model._view.rastro4::getPoints).size(), Gui.onEdt(model._view.rastro424::getPoints).size());
    assertTrue(model._view.rastro4.getPoints().size() > 5);

    // tau_max becomes the top of the torque plot's shown y range.
    Gui.type(model._view.campoNumerico12222, "5");
    assertEquals(5, model.tau_max);
    assertEquals(5, model._view.panelConEjes3.getShownY()[1]);
    // With auto_alpha_graph the alpha plot fits its data: the top sits just above the highest
    // alpha, and the bottom just below 0.
    Gui.click(model._view.selector32);
    assertTrue(model.auto_alpha_graph);
    double[] shown = Gui.onEdt(model._view.panelConEjes::getShownY);
    double top = model._view.rastro4.getPoints().stream().mapToDouble(p -> p[1]).max().getAsDouble();
    assertTrue(shown[1] > top && shown[1] < top + 0.1 && shown[0] < 0 && shown[0] > -0.1, shown[0] + " " + shown[1]);

    // At time 5 the x limits are [2, 5], a 3 s window ending at the current time.
    Gui.run(() -> {
      model.time = 5;
      model._view.update();
    });
    assertArrayEquals(new double[] {2, 5}, java.util.Arrays.copyOf(model._view.panelConEjes.getLimits(), 2));
    // At time 1 the window is [0, 1], so it is not shifted below zero.
    Gui.run(() -> {
      model.time = 1;
      model._view.update();
    });
    assertArrayEquals(new double[] {0, 1}, java.util.Arrays.copyOf(model._view.panelConEjes3.getLimits(), 2));
  }

  @Test
  void aSingularMassMatrixShowsTheErrorDialogAndCancelPauses() {
    // With all three masses zero the solver cannot advance, so it reports an error and opens a
    // dialog.
    for (String mass : new String[] {"Mass of link a", "Mass of link b", "Mass of link c"}) Gui.type(Gui.field(model, mass), "0");
    Gui.click(model._view.botonDosEstados2);
    assertTrue(Gui.await(5, () -> dialog() != null));
    assertNotEquals(InterpolatorEventSolver.ERROR.NO_ERROR, model._getEventSolver("Página Evolución").getErrorCode());
    // Cancel pauses the simulation before any time is taken.
    Gui.click(Gui.find(dialog(), JButton.class, b -> "Cancel".equals(b.getText())));
    assertTrue(Gui.await(5, () -> model._simulation.isPaused()));
    assertEquals(0, model.time);
  }

  /**
   * Returns the first showing JDialog among all windows, or null when none shows.
   */
  private static JDialog dialog() {
    for (Window window : Window.getWindows()) {
      if (window instanceof JDialog && window.isShowing()) return (JDialog) window;
    }
    return null;
  }

  @Test
  void withoutTorqueTheCoastingMechanismKeepsItsEnergy() {
    Gui.run(() -> {
      // All gains zero means no torque acts, so kinetic energy should stay constant.
      model.Kp = model.Ki = model.Kd = 0;
      model.alpha_d = 2;
      model.simulating_dynamics = true;
      // Projects the state onto the loop closure first, so the starting energy belongs to a
      // consistent state.
      model._evolution2();
      double start = energy();
      // For the reset geometry with alpha_d 2, the energy is 0.1772 J.
      assertEquals(0.1772, start, 1e-4);
      for (int i = 0; i < 300; i++) model._stepModel();
      // 300 steps reach time 3, so each step is 0.01 s.
      assertEquals(3, model.time, 1e-9);
      assertEquals(start, energy(), 1e-5);
    });
  }

  @Test
  void theIntegralTermPushesWithTheSummedError() {
    Gui.run(() -> {
      model.Kp = model.Kd = 0;
      model.Ki = 2;
      model.alpha_desired = 1;
      model.simulating_dynamics = true;
      // Ten steps are 0.1 s; with alpha near 0 and target 1, the error summed over time is about
      // 0.1.
      for (int i = 0; i < 10; i++) model._stepModel();
      // alpha has hardly moved, so the error summed over 0.1 s is about 0.1
      assertEquals(0.1, model.int_err, 1e-3);
      EjsS_ODE ode = model._getODE("Página Evolución");
      // getRate recomputes tau from the current state, so tau equals Ki·int_err, that is
      // 2·int_err.
      ode.getRate(ode.getState(), new double[6]);
      assertEquals(2 * model.int_err, model.tau, 1e-15);
    });
  }

  @Test
  void aPressOnThePlaneSetsTheTargetOnlyWhileSimulating() {
    // While not simulating, a press leaves alpha_desired at its reset value 0.
    Gui.press(model._view.drawingPanel2, 1, 0);
    assertEquals(0, model.alpha_desired);
    model.simulating_dynamics = true;
    Gui.press(model._view.drawingPanel2, -1, 0);
    assertEquals(-1, model.alpha_desired, 0.02);
  }

  @Test
  void evolution2PullsTheStateBackOntoTheLoopClosure() {
    // from alpha 0 the correction goes to gamma, from alpha 2.1 (near the limit) to alpha
    for (double alpha : new double[] {0, 2.1}) {
      model.alpha = alpha;
      // Offsets gamma by 0.05 from the −1 assembly mode, so the state starts off the loop closure.
      model.gamma = model.solveFK(alpha, -1)[1] + 0.05;
      model.alpha_d = 1;
      model.gamma_d = 0.3;
      model._evolution2();
      // The residual is the squared distance between the two positions of joint b-c minus b²; it
      // is zero on the closure.
      double residual = Math.pow(model.c * Math.sin(model.gamma) - model.a * Math.sin(model.alpha), 2)
          + Math.pow(model.d + model.c * Math.cos(model.gamma) - model.a * Math.cos(model.alpha), 2) - model.b * model.b;
      assertTrue(Math.abs(residual) < 1e-6, "residual " + residual);
      // These are the partial derivatives of that residual by gamma and alpha; the velocities must
      // make the total derivative zero.
      double dGamma = 2 * model.a * model.c * Math.sin(model.gamma - model.alpha) - 2 * model.c * model.d * Math.sin(model.gamma);
      double dAlpha = Math.sin(model.alpha) * (2 * model.a * model.c * Math.cos(model.gamma) + 2 * model.a * model.d)
          - 2 * model.a * model.c * Math.cos(model.alpha) * Math.sin(model.gamma);
      assertEquals(0, dGamma * model.gamma_d + dAlpha * model.alpha_d, 1e-9);
      // xm is the crank tip's x coordinate, a·cos(alpha).
      assertEquals(model.a * Math.cos(model.alpha), model.xm, 1e-12);
    }
  }
}
