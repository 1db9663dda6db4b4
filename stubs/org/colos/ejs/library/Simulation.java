// Stand-in for the framework class org.colos.ejs.library.Simulation, written from the callers in src/main/java.
package org.colos.ejs.library;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Runs a model: resets it and steps it in a Swing timer, updating the view after every display
 * step.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;
  private Model model;
  private View view;
  private javax.swing.Timer timer;
  private int stepsPerDisplay = 1;
  private boolean autoplay, ended, stepping, underEjs;
  private java.net.URL codebase;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  /** The two texts the model asks for, in plain English. */
  public static String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) return "The ODE solver reported an error. Ignore further errors? (No: go on, Cancel: pause)";
    if ("Error".equals(key)) return "Error";
    return key;
  }

  public void setUnderEjs(boolean under) { underEjs = under; }
  public void setCodebase(java.net.URL url) { codebase = url; }

  public void setModel(Model model) {
    this.model = model;
    if (model._isApplet()) initMoodle();
  }

  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) {
    if (timer == null) {
      timer = new javax.swing.Timer(1000 / fps, e -> runStep());
      timer.setCoalesce(true);
    }
    else timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }

  /** One tick of the run loop. A tick that comes while the last one still runs (a modal dialog) is skipped. */
  private void runStep() {
    if (stepping || ended) return;
    stepping = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      model._updateModel();
      view.update();
      model._readFromViewAfterUpdate();
    } finally {
      stepping = false;
    }
  }

  public void play() {
    if (!ended && timer != null) timer.start();
  }

  public void pause() {
    if (timer != null) timer.stop();
  }

  public boolean isPlaying() { return timer != null && timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }

  public void setEnded() {
    ended = true;
    pause();
  }

  public void reset() {
    EjsControl.onEventThread(() -> {
      pause();
      model._resetModel();
      view.reset();
      model._initializeModel();
      model._updateModel();
      view.update();
    });
    if (autoplay) play();
  }

  /** Named by the view's second actions: brings the view up to date after the model changed. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void processArguments(String[] args) { }
  public void recreateDescriptionPanel() { }

  public void setLocaleItem(LocaleItem item, boolean fromUser) {
    localeItem = item;
    EjsControl.onEventThread(this::setViewLocale);
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Sets the texts of the view in the current locale. */
  protected void setViewLocale() { }

  public abstract java.util.List<String> getWindowsList();
  public abstract String getMainWindow();

  /** Called once when the model runs as an applet. */
  public LauncherApplet initMoodle() { return model._getApplet(); }
}
