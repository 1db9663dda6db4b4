/*
 * Connects a four-bar mechanism model to its EJS view and sets up how the simulation runs. The
 * constructor links the model and this simulation in both directions and builds the view, which
 * receives this simulation. It then sets frame rate and steps per display, resets, rebuilds the
 * description panel and picks a locale. setViewLocale pushes titles, labels, tooltips, formats and
 * sizes into named view elements before handing over to the superclass. initMoodle opens a
 * MoodleConnection only when the launcher applet supplies all six required parameters.
 */
package ElleNor;

import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class PaRoLa_four_barSimulation extends Simulation {
  // Constructor
  public PaRoLa_four_barSimulation(PaRoLa_four_bar model, String _simulationName, java.awt.Frame _parentFrame, URL _codebase, boolean _launchJavaUsed) {
    // Assigns videoUtil, a field this class does not declare itself, so it comes from Simulation.
    videoUtil = new VideoUtil();
    try {
      // Comparing from the literal side returns false when the osp_ejs property is unset, so a
      // missing property gives false rather than a NullPointerException.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      // System.getProperty can throw SecurityException, for example where property access is
      // restricted; any exception here is treated as not running under EJS.
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    // The model is registered and given its back-reference to this simulation before the view is
    // built, so the view constructor below already receives a simulation that has its model.
    setModel(model);
    model._simulation = this;
    // The chained assignment stores one view object in two places: model._view and mMainView,
    // which setViewLocale reads.
    mMainView = model._view = new PaRoLa_four_barView(this, _simulationName, _parentFrame);
    setView(model._view);
    // Passes the name "main_window", the same name getMainWindow returns, to the applet when the
    // model runs as an applet.
    if(model._isApplet())model._getApplet().captureWindow(model, "main_window");
    // Sets a fixed 20 frames per second; how many model steps run per frame comes from the model's
    // own preference on the next line.
    setFPS(20);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches call reset() and setAutoplay(false) and differ only in order. When launched
    // through launchJava, autoplay is switched off before the reset; otherwise the reset runs
    // first.
    if(_launchJavaUsed) {
      setAutoplay(false);
      reset();
    } else { reset();
      setAutoplay(false);
    } // end of else
    // Rebuilt here, after the reset has run.
    recreateDescriptionPanel(); 
    // An applet "locale" parameter takes priority. Without an applet, or when that parameter is
    // absent, the locale item already returned by getLocaleItem is applied again. The applet's
    // getParameter is called twice: once for the null test and once for the value.
    if(model._getApplet()!=null && model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(), false);
  } // end of constructor
  @Override
  public java.util.List<String> getWindowsList () {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("main_window");
    list.add("root_window");
    list.add("help_Window");
    list.add("time_response_window");
    return list;
  }
  @Override
  public String getMainWindow() { return "main_window";}
  /**
   * Set once in the constructor. setViewLocale dereferences it without a null check, so it is only
   * usable after construction.
   */
  private PaRoLa_four_barView mMainView;
  @Override
  protected void setViewLocale() {
    // Each call looks an element up by name; setProperty returns the element, so several
    // properties chain on one line. A size value is a string of two comma-separated numbers, for
    // example "1277,469" for the main window.
    mMainView.getConfigurableElement("main_window").setProperty("title", "Four-bar mechanism").setProperty("size", "1277,469"); // (Locale dependent)
    mMainView.getConfigurableElement("mechanism").setProperty("size", "500,100").setProperty("borderTitle", "Mechanism"); // (Locale dependent)
    // Elements looked up with no setProperty call get no locale-dependent value here. The lookup
    // result is discarded.
    mMainView.getConfigurableElement("drawingPanel"); // (Locale dependent)
    mMainView.getConfigurableElement("ejes"); // (Locale dependent)
    mMainView.getConfigurableElement("coupler"); // (Locale dependent)
    mMainView.getConfigurableElement("barra_a_negativa"); // (Locale dependent)
    mMainView.getConfigurableElement("barra_a"); // (Locale dependent)
    mMainView.getConfigurableElement("barra_c_negativa"); // (Locale dependent)
    mMainView.getConfigurableElement("barra_c"); // (Locale dependent)
    mMainView.getConfigurableElement("fraccion_A"); // (Locale dependent)
    mMainView.getConfigurableElement("barra_b"); // (Locale dependent)
    mMainView.getConfigurableElement("fraccion_C"); // (Locale dependent)
    mMainView.getConfigurableElement("origen"); // (Locale dependent)
    mMainView.getConfigurableElement("apoyo_dcho"); // (Locale dependent)
    mMainView.getConfigurableElement("joint_ab_DRIVER"); // (Locale dependent)
    mMainView.getConfigurableElement("joint_bc_SWITCH_AM"); // (Locale dependent)
    mMainView.getConfigurableElement("joint_drag"); // (Locale dependent)
    mMainView.getConfigurableElement("q_min"); // (Locale dependent)
    mMainView.getConfigurableElement("q_max"); // (Locale dependent)
    mMainView.getConfigurableElement("in1"); // (Locale dependent)
    mMainView.getConfigurableElement("out1"); // (Locale dependent)
    mMainView.getConfigurableElement("in2"); // (Locale dependent)
    mMainView.getConfigurableElement("out2"); // (Locale dependent)
    mMainView.getConfigurableElement("in3"); // (Locale dependent)
    mMainView.getConfigurableElement("out3"); // (Locale dependent)
    mMainView.getConfigurableElement("coupler_curve"); // (Locale dependent)
    mMainView.getConfigurableElement("coupler_curve_whole"); // (Locale dependent)
    // The border title names the input-output plane that plots assemblable pairs of the input
    // angle alpha and the output angle gamma.
    mMainView.getConfigurableElement("conf_space").setProperty("borderTitle", "Input-output plane: assemblable pairs (alpha, gamma)"); // (Locale dependent)
    // Each format is a text label followed by the pattern 0.000, three decimal places, for the x
    // (alpha) and y (gamma) coordinates of this panel.
    mMainView.getConfigurableElement("drawingPanel2").setProperty("xFormat", "alpha: 0.000").setProperty("yFormat", "gamma: 0.000"); // (Locale dependent)
    mMainView.getConfigurableElement("shape2D"); // (Locale dependent)
    mMainView.getConfigurableElement("puntos2"); // (Locale dependent)
    mMainView.getConfigurableElement("graph_slider_alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("bordes_pm_pi"); // (Locale dependent)
    mMainView.getConfigurableElement("graph_slider_alpha_text").setProperty("text", "alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("graph_slider_alpha_current"); // (Locale dependent)
    mMainView.getConfigurableElement("increase_alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("decrease_alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("pslocus"); // (Locale dependent)
    mMainView.getConfigurableElement("desired_alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("control_panel"); // (Locale dependent)
    // One comma-separated string gives three tab titles. They line up with the panels configured
    // next: Kinematics, Geometry and dynamics_control.
    mMainView.getConfigurableElement("panel_control").setProperty("tabTitles", "Kinematics,Geometry,Dynamics and control"); // (Locale dependent)
    mMainView.getConfigurableElement("Kinematics"); // (Locale dependent)
    mMainView.getConfigurableElement("selector_FKoIK"); // (Locale dependent)
    mMainView.getConfigurableElement("label_FK").setProperty("text", "Forward kinematics"); // (Locale dependent)
    mMainView.getConfigurableElement("inputs_outputs"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_inputs").setProperty("borderTitle", "Input"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("label_alpha").setProperty("text", "alpha"); // (Locale dependent)
    // The tooltip only describes the range from -pi to +pi. The slider's actual limits are not set
    // in this method.
    mMainView.getConfigurableElement("slider_alpha").setProperty("size", "100,20").setProperty("tooltip", "From -pi to +pi"); // (Locale dependent)
    mMainView.getConfigurableElement("current_alpha").setProperty("size", "60,30").setProperty("tooltip", "current alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_outputs").setProperty("borderTitle", "Output"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_gamma"); // (Locale dependent)
    mMainView.getConfigurableElement("label_gamma").setProperty("text", "gamma"); // (Locale dependent)
    mMainView.getConfigurableElement("current_gamma").setProperty("size", "60,30").setProperty("tooltip", "current gamma"); // (Locale dependent)
    mMainView.getConfigurableElement("Geometry"); // (Locale dependent)
    mMainView.getConfigurableElement("etiqueta").setProperty("text", "Geometric design parameters:"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_a"); // (Locale dependent)
    // Links a, b, c, d and h each get a slider, a box for the maximum and a box for the current
    // value, with tooltips naming the slider range as 0 to that maximum.
    mMainView.getConfigurableElement("slider_a").setProperty("format", "a: 0.000").setProperty("size", "130,45").setProperty("tooltip", "From 0 to a_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_max_a").setProperty("size", "55,40").setProperty("tooltip", "a_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_current_a").setProperty("size", "55,40").setProperty("tooltip", "current a"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_b"); // (Locale dependent)
    mMainView.getConfigurableElement("slider_b").setProperty("format", "b: 0.000").setProperty("size", "130,45").setProperty("tooltip", "From 0 to b_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_max_b").setProperty("size", "55,40").setProperty("tooltip", "b_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_current_b").setProperty("size", "55,40").setProperty("tooltip", "current b"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_c"); // (Locale dependent)
    mMainView.getConfigurableElement("slider_c").setProperty("format", "c: 0.000").setProperty("size", "130,45").setProperty("tooltip", "From 0 to c_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_max_c").setProperty("size", "55,40").setProperty("tooltip", "c_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_current_c").setProperty("size", "55,40").setProperty("tooltip", "current c"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_d"); // (Locale dependent)
    mMainView.getConfigurableElement("slider_d").setProperty("format", "d: 0.000").setProperty("size", "130,45").setProperty("tooltip", "From 0 to d_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_max_d").setProperty("size", "55,40").setProperty("tooltip", "d_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_current_d").setProperty("size", "55,40").setProperty("tooltip", "current d"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_h"); // (Locale dependent)
    mMainView.getConfigurableElement("slider_h").setProperty("format", "h: 0.000").setProperty("size", "130,45").setProperty("tooltip", "From 0 to h_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_max_h").setProperty("size", "55,40").setProperty("tooltip", "h_max"); // (Locale dependent)
    mMainView.getConfigurableElement("box_current_h").setProperty("size", "55,40").setProperty("tooltip", "current h"); // (Locale dependent)
    mMainView.getConfigurableElement("panel_phi"); // (Locale dependent)
    // Unlike the link lengths, phi has no maximum box; its tooltip states a fixed range from -pi
    // to +pi.
    mMainView.getConfigurableElement("slider_phi").setProperty("format", "phi: 0.000").setProperty("size", "130,45").setProperty("tooltip", "From -pi to +pi"); // (Locale dependent)
    mMainView.getConfigurableElement("box_current_phi").setProperty("size", "55,40").setProperty("tooltip", "current phi"); // (Locale dependent)
    mMainView.getConfigurableElement("dynamics_control"); // (Locale dependent)
    mMainView.getConfigurableElement("dyn_ctrl"); // (Locale dependent)
    mMainView.getConfigurableElement("dynamics").setProperty("borderTitle", "Dynamic parameters"); // (Locale dependent)
    mMainView.getConfigurableElement("PID_input_rho12"); // (Locale dependent)
    // Mass labels Ma, Mb and Mc pair with the numeric fields that follow them. The leading space
    // in " Mb:" and " Mc:" separates each label from the field before it on the same row.
    mMainView.getConfigurableElement("label_M33").setProperty("text", "Ma:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico333").setProperty("size", "60,30").setProperty("tooltip", "Mass of link a"); // (Locale dependent)
    mMainView.getConfigurableElement("label_M323").setProperty("text", " Mb:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico3323").setProperty("size", "60,30").setProperty("tooltip", "Mass of link b"); // (Locale dependent)
    mMainView.getConfigurableElement("label_M3222").setProperty("text", " Mc:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico33222").setProperty("size", "60,30").setProperty("tooltip", "Mass of link c"); // (Locale dependent)
    mMainView.getConfigurableElement("control").setProperty("borderTitle", "Controller parameters"); // (Locale dependent)
    mMainView.getConfigurableElement("PID_input_rho1"); // (Locale dependent)
    // Proportional, integral and derivative gains for controlling alpha follow the same
    // label-then-field pattern as the masses, again with leading spaces after the first label.
    mMainView.getConfigurableElement("label_M3").setProperty("text", "P_alpha:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico33").setProperty("size", "60,30").setProperty("tooltip", "Proportional gain for controlling alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("label_M32").setProperty("text", " I_alpha:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico332").setProperty("size", "60,30").setProperty("tooltip", "Integral gain for controlling alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("label_M322").setProperty("text", " D_alpha:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico3322").setProperty("size", "60,30").setProperty("tooltip", "Derivative gain for controlling alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("pane_start_ctrl"); // (Locale dependent)
    // A two-state button shows textOn and textOff depending on its state; here the two texts start
    // and stop the control simulation.
    mMainView.getConfigurableElement("botonDosEstados2").setProperty("size", "200,40").setProperty("textOn", "Start control simulation").setProperty("textOff", "Stop control simulation"); // (Locale dependent)
    mMainView.getConfigurableElement("boton4").setProperty("text", "Show control signals").setProperty("size", "175,40"); // (Locale dependent)
    mMainView.getConfigurableElement("help_bttn_ARVC_logo").setProperty("size", "350,53"); // (Locale dependent)
    mMainView.getConfigurableElement("help_bttn").setProperty("size", "175,53"); // (Locale dependent)
    mMainView.getConfigurableElement("boton").setProperty("text", "Help").setProperty("size", "100,20"); // (Locale dependent)
    // The text is set to empty, so the button shows only the image loaded from a path relative to
    // the code base.
    mMainView.getConfigurableElement("logo_UMH_ARVC").setProperty("text", "").setProperty("image", "./umh_arvc.png").setProperty("size", "175,53"); // (Locale dependent)
    // The secondary window's title is the literal "ventana", set like every other text here.
    mMainView.getConfigurableElement("root_window").setProperty("title", "ventana").setProperty("size", "331,322"); // (Locale dependent)
    mMainView.getConfigurableElement("panel3232222"); // (Locale dependent)
    // The sliders in this window use 0.00, two decimal places, for C, A, q_max and q_min, one
    // fewer than the geometry sliders.
    mMainView.getConfigurableElement("deslizador32222").setProperty("format", "C: 0.00").setProperty("size", "100,40"); // (Locale dependent)
    mMainView.getConfigurableElement("panel323222"); // (Locale dependent)
    mMainView.getConfigurableElement("deslizador3222").setProperty("format", "A: 0.00").setProperty("size", "100,40"); // (Locale dependent)
    // Play and Pause are the two states of a single toggle button.
    mMainView.getConfigurableElement("botonDosEstados").setProperty("textOn", "Play").setProperty("textOff", "Pause"); // (Locale dependent)
    mMainView.getConfigurableElement("panel32322"); // (Locale dependent)
    mMainView.getConfigurableElement("deslizador322").setProperty("format", "q_max: 0.00").setProperty("size", "100,40"); // (Locale dependent)
    mMainView.getConfigurableElement("panel3232"); // (Locale dependent)
    mMainView.getConfigurableElement("deslizador32").setProperty("format", "q_min: 0.00").setProperty("size", "100,40"); // (Locale dependent)
    // The help window contains a scrollable panel holding one image, loaded from
    // ./help_fourbar.png a few lines below.
    mMainView.getConfigurableElement("help_Window").setProperty("title", "Help on four-bar mechanism").setProperty("size", "997,763"); // (Locale dependent)
    mMainView.getConfigurableElement("panelDesplazable2"); // (Locale dependent)
    mMainView.getConfigurableElement("panelDibujo"); // (Locale dependent)
    mMainView.getConfigurableElement("imagen").setProperty("imageFile", "./help_fourbar.png"); // (Locale dependent)
    // The control-signals window holds two time plots, alpha and tau. Each plot has its own
    // minimum and maximum fields and an Autoscale selector.
    mMainView.getConfigurableElement("time_response_window").setProperty("title", "Control signals").setProperty("size", "501,622"); // (Locale dependent)
    mMainView.getConfigurableElement("time_alpha"); // (Locale dependent)
    mMainView.getConfigurableElement("panelConEjes").setProperty("xFormat", "time: 0.000").setProperty("yFormat", "alpha: 0.000"); // (Locale dependent)
    mMainView.getConfigurableElement("rastro4"); // (Locale dependent)
    mMainView.getConfigurableElement("rastro42"); // (Locale dependent)
    mMainView.getConfigurableElement("panel27"); // (Locale dependent)
    mMainView.getConfigurableElement("etiqueta7").setProperty("text", "Min alpha:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico12").setProperty("size", "70,30"); // (Locale dependent)
    mMainView.getConfigurableElement("etiqueta72").setProperty("text", "Max alpha:"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico122").setProperty("size", "70,30"); // (Locale dependent)
    mMainView.getConfigurableElement("selector32").setProperty("text", "Autoscale"); // (Locale dependent)
    mMainView.getConfigurableElement("time_tau"); // (Locale dependent)
    mMainView.getConfigurableElement("panelConEjes3").setProperty("xFormat", "time: 0.000").setProperty("yFormat", "tau: 0.000"); // (Locale dependent)
    mMainView.getConfigurableElement("rastro424"); // (Locale dependent)
    mMainView.getConfigurableElement("panel2722"); // (Locale dependent)
    mMainView.getConfigurableElement("etiqueta7322").setProperty("text", "Min tau"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico1232").setProperty("size", "70,30"); // (Locale dependent)
    mMainView.getConfigurableElement("etiqueta72222").setProperty("text", "Max tau"); // (Locale dependent)
    mMainView.getConfigurableElement("campoNumerico12222").setProperty("size", "70,30"); // (Locale dependent)
    mMainView.getConfigurableElement("selector3222").setProperty("text", "Autoscale"); // (Locale dependent)
    // The superclass method runs last, after every locale-dependent property above has been set.
    super.setViewLocale();
  }
  /** 
  * Opens a Moodle connection when the applet provides all the required parameters
  */
  @Override
  public org.colos.ejs.library.LauncherApplet initMoodle() {
    // The superclass result may be null, so it is null-checked before any parameter is read.
    LauncherApplet launcherApplet = super.initMoodle();
    // The null test comes first and && short-circuits, so getParameter never runs on a null
    // launcher. If any of the six parameters is missing, no MoodleConnection is created here.
    if (launcherApplet!=null && launcherApplet.getParameter("moodle_upload_file")!=null 
       && launcherApplet.getParameter("ejsapp_id")!=null && launcherApplet.getParameter("user_id")!=null
       && launcherApplet.getParameter("context_id")!=null && launcherApplet.getParameter("language")!=null 
       && launcherApplet.getParameter("username")!=null) {
       moodle = new MoodleConnection(launcherApplet, this);
    }
    // The launcher is returned whether or not a MoodleConnection was created.
    return launcherApplet;
  } // end of initMoodle() 
} // end of class PaRoLa_four_barSimulation
