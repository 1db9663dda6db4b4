/*
 * Tests the ways the program can start and the framework services it uses. These cover
 * command-line options, the launcher property, a model pane embedded in a caller's frame, a
 * disabled evolution page, solver choice by name, localized description pages, and applet launch
 * with parameters. Options change static and global state, such as _sSwingView, the look and feel
 * and window decoration. close restores these after each test so later tests start from the
 * defaults.
 */
package ElleNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;

class LaunchTest {
  @AfterEach
  void close() throws Exception {
    Gui.disposeAll();
    // -_noSwingView clears this static flag, which would otherwise hide windows in later tests.
    PaRoLa_four_bar._sSwingView = true;
    UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    JFrame.setDefaultLookAndFeelDecorated(false);
  }

  @Test
  void commandLineOptionsSetTheLookAndFeelTheSwingViewAndThePort() {
    PaRoLa_four_bar model = Gui.start("-_lookAndFeel", "nimbus", "-_doNotDecorateWindows", "-_serverPort", "5000");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // Nimbus is built on Synth, so its button UI classes carry that name.
    assertTrue(model._view.boton.getUI().getClass().getName().contains("Synth"));
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    assertEquals(5000, PaRoLa_four_bar._getServerPort());

    // A port that does not parse as a number leaves the port at −1.
    PaRoLa_four_bar._common_initialization(new String[] {"-_serverPort", "x"});
    assertEquals(-1, PaRoLa_four_bar._getServerPort());

    Gui.disposeAll();
    PaRoLa_four_bar hidden = Gui.start("-_noSwingView");
    // Without the Swing view the window stays hidden, but the simulation still plays.
    assertFalse(Gui.onEdt(hidden._view.main_window::isShowing));
    hidden._play();
    assertTrue(Gui.await(5, () -> hidden.time > 0));
    hidden._pause();
    // its window would show at the next start, which releases every window
    hidden._view.getElement("main_window").setProperty("visible", "false");
  }

  @Test
  void theLauncherPropertySetsLauncherMode() {
    // The property is read during _common_initialization.
    System.setProperty("org.osp.launcher", "true");
    try {
      PaRoLa_four_bar._common_initialization(new String[0]);
      assertTrue(OSPRuntime.isLauncherMode());
    } finally {
      System.clearProperty("org.osp.launcher");
      // Launcher mode is global in OSPRuntime, so it is switched off again.
      OSPRuntime.setLauncherMode(false);
    }
  }

  @Test
  void theModelPaneWorksInsideTheCallersFrame() {
    JFrame frame = Gui.onEdt(() -> new JFrame("caller"));
    // Given a caller's frame, the model's own "Four-bar mechanism" frame stays hidden while its
    // content works inside the caller's frame.
    JComponent pane = PaRoLa_four_bar.getModelPane(new String[0], frame);
    Gui.run(() -> {
      frame.add(pane);
      frame.setSize(1277, 469);
      frame.setVisible(true);
    });
    Frame own = Gui.frame("Four-bar mechanism");
    assertFalse(Gui.onEdt(own::isShowing));
    JTextField alpha = Gui.find(frame, JTextField.class, f -> "current alpha".equals(f.getToolTipText()));
    Gui.type(alpha, "1");
    assertEquals("1.974", Gui.text(Gui.find(frame, JTextField.class, f -> "current gamma".equals(f.getToolTipText()))));
    assertFalse(Gui.onEdt(own::isShowing));
  }

  @Test
  void aDisabledEvolutionPageStopsTime() throws InterruptedException {
    PaRoLa_four_bar model = Gui.start();
    // With the page disabled the simulation plays but time does not advance; re-enabling it
    // resumes time.
    model._setPageEnabled("Página Evolución", false);
    Gui.click(model._view.botonDosEstados2);
    Thread.sleep(300);
    assertTrue(model._simulation.isPlaying());
    assertEquals(0, model.time);
    model._setPageEnabled("Página Evolución", true);
    assertTrue(Gui.await(5, () -> model.time > 0));
    model._pause();
  }

  @Test
  void theSolverIsChosenByName() {
    PaRoLa_four_bar model = Gui.start();
    String rk = "org.opensourcephysics.numerics.ode_solvers.rk.";
    // Display names map to class names in the rk package, and the class name is returned.
    assertEquals(rk + "EulerRichardson", model._setSolverClass("Página Evolución", "Euler-Richardson"));
    assertEquals(rk + "Euler", model._setSolverClass("Página Evolución", "Euler"));
    assertEquals(rk + "RK4", model._setSolverClass("Página Evolución", "Runge-Kutta"));
    // An unknown name gives null, as does an unknown page.
    assertNull(model._setSolverClass("Página Evolución", "Leapfrog"));
    // A known name whose class cannot be loaded here is not reported as set
    assertNull(model._setSolverClass("Página Evolución", "Dopri5"));
    assertNull(model._setSolverClass("No such page", "Euler"));
    assertNull(model._getODE("No such page"));
    assertNull(model._getEventSolver("No such page"));

    // One step from the same state: Euler moves alpha by dt times alpha_d, RK4 does not
    model.simulating_dynamics = true;
    model.alpha_d = 1;
    double[] reached = new double[2];
    String[] solvers = {"Euler", "Runge-Kutta"};
    for (int i = 0; i < 2; i++) {
      model._setSolverClass("Página Evolución", solvers[i]);
      EjsS_ODE ode = model._getODE("Página Evolución");
      // After a solver switch the ODE is reinitialized, so the new solver starts from the current
      // state.
      ode.initializeSolver();
      InterpolatorEventSolver solver = model._getEventSolver("Página Evolución");
      assertSame(ode.getEventSolver(), solver);
      solver.step();
      // State index 1 holds alpha.
      reached[i] = ode.getState()[1];
    }
    // Euler gives 0 + 0.01·1 = 0.01 exactly; the Runge-Kutta stages see alpha_d change during the
    // step, so their result differs from 0.01.
    assertEquals(0.01, reached[0], 1e-15);
    assertTrue(Math.abs(reached[1] - 0.01) > 1e-6);
  }

  @Test
  void descriptionPagesPreferTheExactLocaleThenTheDefault() {
    PaRoLa_four_bar._addHtmlPageInfo("Intro", "default", "intro.html", "intro.png");
    PaRoLa_four_bar._addHtmlPageInfo("Intro", "es", "intro_es.html", "intro.png");
    PaRoLa_four_bar._addHtmlPageInfo("Only Spanish", "es", "es.html", "es.png");
    PaRoLa_four_bar._addHtmlPageInfo("Unknown locale", "xx_YY", "xx.html", "xx.png");
    LocaleItem spanish = LocaleItem.getLocaleItem("es"), english = LocaleItem.getLocaleItem("en_US");
    // An exact locale match wins; otherwise the default entry is used, and with no default the
    // result is null.
    assertSame(spanish, PaRoLa_four_bar._getHtmlPageClassInfo("Intro", spanish).getLocaleItem());
    assertTrue(PaRoLa_four_bar._getHtmlPageClassInfo("Intro", english).getLocaleItem().isDefaultItem());
    assertNull(PaRoLa_four_bar._getHtmlPageClassInfo("Only Spanish", english));
    // The default locale does not fall back to another locale's entry.
    assertNull(PaRoLa_four_bar._getHtmlPageClassInfo("Unknown locale", LocaleItem.getLocaleItem("default")));
    assertNull(PaRoLa_four_bar._getHtmlPageClassInfo("No such page", spanish));
  }

  @Test
  void anAppletCapturesTheWindowTakesItsLocaleAndConnectsToMoodleWithAllSixParameters() throws Exception {
    Map<String, String> parameters = new HashMap<>(Map.of("locale", "es", "moodle_upload_file", "f", "ejsapp_id", "1",
        "user_id", "2", "context_id", "3", "language", "es"));
    LauncherApplet partial = new LauncherApplet(parameters);
    // Without a username the moodle field stays null; the locale comes from the "locale"
    // parameter, and main_window's content moves into the applet panel while the window stays
    // hidden.
    PaRoLa_four_bar model = new PaRoLa_four_bar(null, null, null, partial, new String[0], false);
    assertNull(moodle(model));
    assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertSame(model._view.getComponent("main_window").getParent(), partial);
    assertFalse(Gui.onEdt(model._view.main_window::isShowing));

    // Adding a username gives the applet the parameters it needs, and the simulation creates its
    // moodle object.
    parameters.put("username", "someone");
    PaRoLa_four_bar connected = new PaRoLa_four_bar(null, null, null, new LauncherApplet(parameters), new String[0], false);
    assertNotNull(moodle(connected));
  }

  /**
   * Reads the private moodle field of Simulation by reflection.
   */
  private static Object moodle(PaRoLa_four_bar model) throws ReflectiveOperationException {
    java.lang.reflect.Field field = Simulation.class.getDeclaredField("moodle");
    field.setAccessible(true);
    return field.get(model._simulation);
  }
}
