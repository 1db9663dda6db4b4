/*
 * Tests the kinematics of the reset mechanism, with crank a 0.3, coupler b 0.4, rocker c 0.5 and
 * pivots 0.7 apart. Tests go through solveFK, the alpha field and slider, drags on the mechanism
 * panel and the configuration plane, and the geometry fields and sliders that rebuild conf_space
 * and coupler_curve. Other checks cover switching assembly mode, the help window and the −999 rows
 * written when nothing assembles. Each test starts a new model and disposes every window
 * afterwards.
 */
package ElleNor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KinematicsTest {
  private PaRoLa_four_bar model;

  @BeforeEach
  void start() { model = Gui.start(); }

  @AfterEach
  void close() { Gui.disposeAll(); }

  @Test
  void theAlphaFieldAndSliderSolveTheMechanism() {
    // Alpha 1 in the reset assembly mode gives gamma 1.974, the −1 mode of solveFK.
    Gui.type(Gui.field(model, "current alpha"), "1");
    assertEquals("1.974", Gui.text(Gui.field(model, "current gamma")));
    assertEquals(Math.cos(1) * 0.3, model.xm, 1e-12);
    // shape2D marks the state on the plane at (alpha, gamma).
    assertEquals(1, model._view.shape2D.x, 1e-12);
    assertEquals(1.974, model._view.shape2D.y, 1e-3);

    // the tick of alpha 3 on the slider from -pi to pi
    Gui.slide(model._view.slider_alpha, (int) Math.round((3 + Math.PI) / (2 * Math.PI) * model._view.slider_alpha.getMaximum()));
    // Alpha 3 lies beyond the assembly limit of about 2.150, so gamma becomes NaN and the coupler
    // is hidden.
    assertEquals(3, model.alpha, 0.01);
    assertEquals("NaN", Gui.text(Gui.field(model, "current gamma")));
    assertFalse(model._view.coupler.visible);
  }

  @Test
  void draggingTheCrankEndSetsAlphaAndSnapsTheJointBack() {
    // a typo in the alpha field, finished after the drag, leaves the dragged alpha
    Gui.type(Gui.field(model, "current alpha"), "abc",
        () -> Gui.drag(model._view.drawingPanel, new double[] {model.xm, model.ym}, new double[] {0.6, 0.8}));
    // The crank takes the angle of the release point, atan2(0.8, 0.6) ≈ 0.927.
    assertEquals(Math.atan2(0.8, 0.6), model.alpha, 0.01);
    // The dragged joint snaps back to radius a: 0.3·(0.6, 0.8) = (0.18, 0.24).
    assertEquals(0.18, model._view.joint_drag.x, 0.003);
    assertEquals(0.24, model._view.joint_drag.y, 0.003);
    // The field shows alpha rounded to three decimals.
    assertEquals(Gui.text(Gui.field(model, "current alpha")), String.valueOf(Math.round(model.alpha * 1000) / 1000.0));
  }

  @Test
  void draggingTheGreySquarePastTheEndOfThePlaneStopsAtQMax() {
    // The drag runs along y = −π − 0.2, past the plane's end at x 3.3; alpha clamps at π while the
    // mouse stays at 3.3.
    Gui.drag(model._view.drawingPanel2, new double[] {0, -Math.PI - 0.2}, new double[] {3.3, -Math.PI - 0.2});
    assertEquals(Math.PI, model.alpha, 1e-12);
    assertEquals(3.3, model._view.drawingPanel2.getMouseX(), 0.05);
  }

  @Test
  void theGeometryBoxesSlidersAndRightPivotRecomputeThePlane() {
    // The old arrays are kept so a rebuild can be detected by length or identity.
    double[][] space = model.conf_space, curve = model.coupler_curve;
    Gui.type(Gui.field(model, "current b"), "0.2");
    assertEquals(0.2, model.b);
    assertEquals("b: 0.200", Gui.onEdt(() -> ((javax.swing.border.TitledBorder) model._view.slider_b.getBorder()).getTitle()));
    assertNotEquals(space.length, model.conf_space.length);
    assertNotEquals(curve.length, model.coupler_curve.length);

    space = model.conf_space;
    // Invalid text reverts the field to the last value, and the arrays are not rebuilt (same
    // reference).
    Gui.type(Gui.field(model, "current b"), "abc");
    assertEquals("0.2", Gui.text(Gui.field(model, "current b")));
    assertEquals(0.2, model.b);
    assertTrue(space == model.conf_space);

    // Dragging the right pivot from (0.7, 0) to (0.8, 0) sets d and rebuilds the plane.
    Gui.drag(model._view.drawingPanel, new double[] {0.7, 0}, new double[] {0.8, 0});
    assertEquals(0.8, model.d, 0.01);
    assertEquals(Gui.text(Gui.field(model, "current d")), String.valueOf(Math.round(model.d * 1000) / 1000.0));
    assertEquals(model.d, Gui.onEdt(model._view.slider_d::getDoubleValue), 0.001);
    assertTrue(space != model.conf_space);

    // a_max rescales slider_a: a 0.3 with a_max 2 puts the knob at 0.15 of the maximum.
    Gui.type(Gui.field(model, "a_max"), "2");
    assertEquals(2, model.a_max);
    int knob = Gui.onEdt(model._view.slider_a::getValue);
    assertEquals(0.3 / 2, (double) knob / model._view.slider_a.getMaximum(), 0.002);
    Gui.slide(model._view.slider_a, knob * 2);
    // Doubling the knob gives a 0.6, and with alpha 0 the crank tip's x equals a.
    assertEquals(0.6, model.a, 0.01);
    assertEquals(model.a, model.xm, 1e-12);
  }

  @Test
  void clickingTheMagentaJointSwitchesTheAssemblyMode() {
    Gui.type(Gui.field(model, "current alpha"), "1");
    // Pressing the magenta joint switches to the other mode, with gamma −2.851; a second press
    // switches back, and alpha stays 1 throughout.
    Gui.press(model._view.drawingPanel, model._view.joint_bc_SWITCH_AM.x, model._view.joint_bc_SWITCH_AM.y);
    assertEquals("-2.851", Gui.text(Gui.field(model, "current gamma")));
    assertEquals(1, model.alpha);
    Gui.press(model._view.drawingPanel, model._view.joint_bc_SWITCH_AM.x, model._view.joint_bc_SWITCH_AM.y);
    assertEquals("1.974", Gui.text(Gui.field(model, "current gamma")));
  }

  @Test
  void theHelpButtonOpensTheHelpWindowAndClosingHidesIt() {
    Gui.click(model._view.boton);
    Frame help = Gui.frame("Help on four-bar mechanism");
    assertTrue(Gui.onEdt(help::isShowing));
    assertTrue(model._view.imagen.image != null);
    // Closing the help window only hides it; the main window stays.
    Gui.run(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(Gui.onEdt(help::isShowing));
    assertTrue(Gui.onEdt(model._view.main_window::isShowing));
  }

  @Test
  void solveFKGivesBothAssemblyModesAndNaNWhereTheLoopDoesNotClose() {
    double[] minus = model.solveFK(1, -1), plus = model.solveFK(1, 1);
    assertEquals(1.974, minus[1], 1e-3);
    assertEquals(-2.851, plus[1], 1e-3);
    for (double[] mode : new double[][] {minus, plus}) {
      // both close the loop: joint b-c lies at c from the right pivot
      double x = 0.3 * Math.cos(1) + 0.4 * Math.cos(mode[0]), y = 0.3 * Math.sin(1) + 0.4 * Math.sin(mode[0]);
      assertEquals(0.5, Math.hypot(x - 0.7, y), 1e-12);
    }
    assertTrue(Double.isNaN(model.solveFK(3, -1)[1]));
    assertTrue(Double.isNaN(model.solveFK(3, 1)[0]));
  }

  @Test
  void configSpaceKeepsMinus999RowsWhenNothingAssemblesAndMarksTheLimits() {
    // The limit alpha puts b and c in line: cos α = (a² + d² − (b+c)²)/(2ad) = (0.09 + 0.49 −
    // 0.81)/0.42 ≈ −0.548, so α ≈ 2.150.
    assertEquals(Math.acos((0.09 + 0.49 - 0.81) / 0.42), model.pslocus[0][0], 1e-12);
    assertEquals(-model.pslocus[0][0], model.pslocus[1][0], 1e-12);
    assertEquals(2.150, model.pslocus[0][0], 1e-3);
    assertArrayEquals(new double[] {-999, -999}, model.pslocus[2]);

    // With b + c = 0.2 shorter than d − a = 0.4 nothing assembles, so every array collapses to one
    // −999 row; a and c keep their values.
    model.b = 0.1;
    model.c = 0.1;
    model.compute_config_space();
    assertArrayEquals(new double[][] {{-999, -999}}, model.conf_space);
    assertArrayEquals(new double[][] {{-999, -999}}, model.coupler_curve);
    assertArrayEquals(new double[][] {{-999, -999}}, model.coupler_curve_whole);
    assertArrayEquals(new double[] {-999, -999}, model.pslocus[0]);
    assertEquals(0.3, model.a);
    assertEquals(0.1, model.c);
  }

  @Test
  void thePlaneClosesTheLoopAndTheDrawnCouplerPointLiesOnTheCouplerCurve() {
    // Every row of the plane satisfies the loop closure equation.
    for (double[] row : model.conf_space) {
      double residual = Math.pow(model.c * Math.sin(row[1]) - model.a * Math.sin(row[0]), 2)
          + Math.pow(model.d + model.c * Math.cos(row[1]) - model.a * Math.cos(row[0]), 2) - model.b * model.b;
      assertEquals(0, residual, 1e-9, row[0] + " " + row[1]);
    }
    // alpha at the sample near 1, summed as the sweep sums it
    double step = (model.q_max - model.q_min) / 199, q = model.q_min;
    // Repeated addition reproduces the sweep's floating-point sample exactly; 131 steps land near
    // alpha 1.
    for (int k = 0; k < 131; k++) q += step;
    Gui.type(Gui.field(model, "current alpha"), Double.toString(q));
    // In each assembly mode the drawn coupler point matches a point of coupler_curve within 1e-9;
    // the press switches mode for the next round.
    for (int mode = 0; mode < 2; mode++) {
      double x = Gui.onEdt(() -> model._view.coupler.xData[1]), y = Gui.onEdt(() -> model._view.coupler.yData[1]);
      assertEquals(0, java.util.Arrays.stream(model.coupler_curve).mapToDouble(p -> Math.hypot(p[0] - x, p[1] - y)).min().getAsDouble(), 1e-9);
      Gui.press(model._view.drawingPanel, model._view.joint_bc_SWITCH_AM.x, model._view.joint_bc_SWITCH_AM.y);
    }
  }

  @Test
  void gammaWrappedIsGammaWithinPlusMinusPi() {
    model.gamma = 3.5;
    model._constraints1();
    // 3.5 wraps to 3.5 − 2π ≈ −2.783, and −3.5 to 2π − 3.5.
    assertEquals(3.5 - 2 * Math.PI, model.gamma_wrapped, 1e-12);
    model.gamma = -3.5;
    model._constraints1();
    assertEquals(2 * Math.PI - 3.5, model.gamma_wrapped, 1e-12);
  }
}
