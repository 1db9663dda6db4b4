/*
 * Builds and drives the Swing and 2D-drawing interface of a four-bar mechanism simulation, and
 * keeps that interface in step with one model object. The constructor links the view and the
 * model, then builds every window and drawing element on the event dispatch thread through a chain
 * of three methods. It then registers one listener name per model variable. Values move from model
 * to view in propagateValues and from view to model in read(String). One boolean flag per variable
 * lets blockVariable stop the model from overwriting a value the view is changing, until read or
 * reset reopens it.
 */
package ElleNor;

import Jama.Matrix;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoints;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlScrollPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoints;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The View class. */
@SuppressWarnings("serial")
class PaRoLa_four_barView extends EjsControl
       implements View {
  /**
   * Both references are set once in the constructor and not reassigned anywhere in the class.
   * _simulation supplies the play and pause state that propagateValues sends on every pass. _model
   * is cast from simulation.getModel(), so the simulation must hold a PaRoLa_four_bar, or
   * construction stops with a ClassCastException before any element exists.
   */
  private PaRoLa_four_barSimulation _simulation = null;
  private PaRoLa_four_bar _model = null;

  /**
   * Public handles to the built components, each assigned from getObject() on the control element
   * that wraps it. They stay null until createControl and the two methods it chains to have run.
   * Each cast assumes the control class wraps that Swing or drawing type, for example
   * ControlSlider giving a JSliderDouble and ControlPoints giving InteractivePoints.
   */
  public Component main_window;
  public JPanel mechanism;
  public DrawingPanel2D drawingPanel;
  public ElementShape ejes;
  public ElementPolygon coupler;
  public ElementSegment barra_a_negativa;
  public ElementShape barra_a;
  public ElementSegment barra_c_negativa;
  public ElementShape barra_c;
  public ElementShape fraccion_A;
  public ElementShape barra_b;
  public ElementShape fraccion_C;
  public ElementShape origen;
  public ElementShape apoyo_dcho;
  public ElementShape joint_ab_DRIVER;
  public ElementShape joint_bc_SWITCH_AM;
  public ElementShape joint_drag;
  public ElementSegment q_min;
  public ElementSegment q_max;
  public ElementSegment in1;
  public ElementSegment out1;
  public ElementSegment in2;
  public ElementSegment out2;
  public ElementSegment in3;
  public ElementSegment out3;
  /**
   * These point sets take their coordinates from the model arrays of the same names through their
   * data property, so a change to those arrays shows on the next update. The whole-curve set is
   * drawn only while simulating_dynamics is true.
   */
  public InteractivePoints coupler_curve;
  public InteractivePoints coupler_curve_whole;
  public JPanel conf_space;
  public DrawingPanel2D drawingPanel2;
  public ElementShape shape2D;
  public InteractivePoints puntos2;
  public ElementSegment graph_slider_alpha;
  public ElementShape bordes_pm_pi;
  public ElementText graph_slider_alpha_text;
  public ElementShape graph_slider_alpha_current;
  public ElementArrow increase_alpha;
  public ElementArrow decrease_alpha;
  public InteractivePoints pslocus;
  public ElementSegment desired_alpha;
  public JPanel control_panel;
  public JTabbedPane panel_control;
  public JPanel Kinematics;
  public JPanel selector_FKoIK;
  public JLabel label_FK;
  public JPanel inputs_outputs;
  public JPanel panel_inputs;
  public JPanel panel_alpha;
  public JLabel label_alpha;
  public JSliderDouble slider_alpha;
  public JTextField current_alpha;
  public JPanel panel_outputs;
  public JPanel panel_gamma;
  public JLabel label_gamma;
  public JTextField current_gamma;
  public JPanel Geometry;
  public JLabel etiqueta;
  public JPanel panel_a;
  public JSliderDouble slider_a;
  public JTextField box_max_a;
  public JTextField box_current_a;
  public JPanel panel_b;
  public JSliderDouble slider_b;
  public JTextField box_max_b;
  public JTextField box_current_b;
  public JPanel panel_c;
  public JSliderDouble slider_c;
  public JTextField box_max_c;
  public JTextField box_current_c;
  public JPanel panel_d;
  public JSliderDouble slider_d;
  public JTextField box_max_d;
  public JTextField box_current_d;
  public JPanel panel_h;
  public JSliderDouble slider_h;
  public JTextField box_max_h;
  public JTextField box_current_h;
  public JPanel panel_phi;
  public JSliderDouble slider_phi;
  public JTextField box_current_phi;
  public JPanel dynamics_control;
  public JPanel dyn_ctrl;
  public JPanel dynamics;
  public JPanel PID_input_rho12;
  public JLabel label_M33;
  public JTextField campoNumerico333;
  public JLabel label_M323;
  public JTextField campoNumerico3323;
  public JLabel label_M3222;
  public JTextField campoNumerico33222;
  public JPanel control;
  public JPanel PID_input_rho1;
  public JLabel label_M3;
  public JTextField campoNumerico33;
  public JLabel label_M32;
  public JTextField campoNumerico332;
  public JLabel label_M322;
  public JTextField campoNumerico3322;
  public JPanel pane_start_ctrl;
  public JButton botonDosEstados2;
  public JButton boton4;
  public JPanel help_bttn_ARVC_logo;
  public JPanel help_bttn;
  public JButton boton;
  public JLabel logo_UMH_ARVC;
  /**
   * Three frames besides main_window start hidden. root_window holds sliders for C, A, q_max and
   * q_min plus a play and pause button. help_Window shows a single image. time_response_window
   * plots alpha, alpha_desired and tau against time.
   */
  public Component root_window;
  public JPanel panel3232222;
  public JSliderDouble deslizador32222;
  public JPanel panel323222;
  public JSliderDouble deslizador3222;
  public JButton botonDosEstados;
  public JPanel panel32322;
  public JSliderDouble deslizador322;
  public JPanel panel3232;
  public JSliderDouble deslizador32;
  public Component help_Window;
  public JPanel panelDesplazable2;
  public DrawingPanel2D panelDibujo;
  public ElementImage imagen;
  public Component time_response_window;
  public JPanel time_alpha;
  public PlottingPanel2D panelConEjes;
  public ElementTrail rastro4;
  public ElementTrail rastro42;
  public JPanel panel27;
  public JLabel etiqueta7;
  public JTextField campoNumerico12;
  public JLabel etiqueta72;
  public JTextField campoNumerico122;
  public JCheckBox selector32;
  public JPanel time_tau;
  public PlottingPanel2D panelConEjes3;
  public ElementTrail rastro424;
  public JPanel panel2722;
  public JLabel etiqueta7322;
  public JTextField campoNumerico1232;
  public JLabel etiqueta72222;
  public JTextField campoNumerico12222;
  public JCheckBox selector3222;
  /**
   * One flag per listened variable, all starting true and named __<variable>_canBeChanged__. A
   * true flag lets propagateValues copy the model value into the view. blockVariable clears it, so
   * the view's pending value is not overwritten, and read(String) or reset sets it again. Adding a
   * variable means adding a flag here plus matching lines in read, propagateValues, blockVariable,
   * reset and the constructor's listener list, or the five places fall out of step.
   */
  private boolean __t_canBeChanged__ = true;
  private boolean __e_canBeChanged__ = true;
  private boolean __conf_space_canBeChanged__ = true;
  private boolean __pslocus_canBeChanged__ = true;
  private boolean __coupler_curve_canBeChanged__ = true;
  private boolean __coupler_curve_whole_canBeChanged__ = true;
  private boolean __simulating_dynamics_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __a_max_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __b_max_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __c_max_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __d_max_canBeChanged__ = true;
  private boolean __coupler_dist_canBeChanged__ = true;
  private boolean __h_max_canBeChanged__ = true;
  private boolean __coupler_ang_canBeChanged__ = true;
  private boolean __alpha_canBeChanged__ = true;
  private boolean __alpha_desired_canBeChanged__ = true;
  private boolean __beta_canBeChanged__ = true;
  private boolean __gamma_canBeChanged__ = true;
  private boolean __gamma_wrapped_canBeChanged__ = true;
  private boolean __xm_canBeChanged__ = true;
  private boolean __ym_canBeChanged__ = true;
  private boolean __a_m_canBeChanged__ = true;
  private boolean __alpha_d_canBeChanged__ = true;
  private boolean __alpha_dd_canBeChanged__ = true;
  private boolean __ic_canBeChanged__ = true;
  private boolean __ia_canBeChanged__ = true;
  private boolean __ib_canBeChanged__ = true;
  private boolean __ma_canBeChanged__ = true;
  private boolean __mb_canBeChanged__ = true;
  private boolean __mc_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __N_canBeChanged__ = true;
  private boolean __tau_canBeChanged__ = true;
  private boolean __beta_d_canBeChanged__ = true;
  private boolean __gamma_d_canBeChanged__ = true;
  private boolean __gamma_dd_canBeChanged__ = true;
  private boolean __ALPHA_canBeChanged__ = true;
  private boolean __TIME_canBeChanged__ = true;
  private boolean __csp_canBeChanged__ = true;
  private boolean __Kp_canBeChanged__ = true;
  private boolean __Ki_canBeChanged__ = true;
  private boolean __Kd_canBeChanged__ = true;
  private boolean __auto_alpha_graph_canBeChanged__ = true;
  private boolean __auto_tau_graph_canBeChanged__ = true;
  private boolean __time_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __horizon_canBeChanged__ = true;
  private boolean __alpha_min_canBeChanged__ = true;
  private boolean __alpha_max_canBeChanged__ = true;
  private boolean __clear_time_plots_canBeChanged__ = true;
  private boolean __tau_min_canBeChanged__ = true;
  private boolean __tau_max_canBeChanged__ = true;
  private boolean __int_err_canBeChanged__ = true;
  private boolean __WS_representable_canBeChanged__ = true;
  private boolean __WS_canBeChanged__ = true;
  private boolean __WS_refinado_canBeChanged__ = true;
  private boolean __q_canBeChanged__ = true;
  private boolean __q_refinado_canBeChanged__ = true;
  private boolean __Ns_canBeChanged__ = true;
  private boolean __q_min_canBeChanged__ = true;
  private boolean __q_max_canBeChanged__ = true;
  private boolean __A_canBeChanged__ = true;
  private boolean __C_canBeChanged__ = true;

  /**
   * The order of calls matters. The model gets its back-reference and the two targets before
   * _resetModel and initialize run. Controls are built only after a first update. Listeners are
   * added last, after setUpdateSimulation(true). The name and frame arguments go straight to the
   * superclass and are not kept here.
   */
  public PaRoLa_four_barView(PaRoLa_four_barSimulation simulation, String name, Frame frame) {
    super(simulation,name,frame);
    _simulation = simulation;
    // The cast ties this view to one model class. A different model type gives a
    // ClassCastException here, before _model is stored and before any element is created.
    _model = (PaRoLa_four_bar) simulation.getModel();
    // The model can reach the view from this point on, but every public element field is still
    // null because createControl runs later in the constructor.
    _model._view = this; // Let the model access this view
    // The property and action strings in createControl all start with "_model.", which is the
    // target name registered on the next line. Renaming either target means changing those strings
    // too.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update(), so the first values
    // pushed to the view are the freshly reset ones.
    _model._resetModel();
    initialize(); // EJS starting
    // Switched off while the interface is being built and filled by the two update() calls. It is
    // switched back on only after the second update and before any listener is registered.
    setUpdateSimulation(false);
    // Use the JNLP codebase, if any, as the user codebase
    try {
      // System.getProperty returns null when the program was not started through JNLP, and the URL
      // constructor then throws. The empty catch swallows that exception, and a malformed property
      // value, leaving the user codebase as it was.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { /* nothing happens */
    }
    // No element has been added at this point, so this pass has no controls to reach yet; it runs
    // before the controls are created.
    update(); // preliminar update
    // Swing components should be created on the event dispatch thread. When the constructor
    // already runs there, createControl is called directly. Otherwise invokeAndWait blocks until
    // the chain has finished, so the lines after this block see built elements unless the build
    // failed.
    if(SwingUtilities.isEventDispatchThread()) {
	   createControl();
    } else {
       // An exception thrown inside createControl arrives wrapped in InvocationTargetException.
       // That exception and an interruption of the wait are only printed, and construction carries
       // on with whatever elements were built before the failure.
       try {
         SwingUtilities.invokeAndWait(new Runnable() {
           @Override
           public void run() { createControl(); }
         });
       } catch(InvocationTargetException e) { e.printStackTrace(); }
         catch(InterruptedException e){ e.printStackTrace(); }
    }
    addElementsMenuEntries();
    // This second pass reaches the controls that now exist, which is why update() is called twice:
    // once before the build and once after it.
    update(); // updates view with actual values
    setUpdateSimulation(true);
    // set up listeners for variables
    addListener("t");
    // Every name listed here has a branch in read(String), a line in propagateValues and in
    // blockVariable, and a flag. The strings must match the model field names and the bare names
    // used in createControl exactly, case included. M, N, A, C, ALPHA and TIME are separate from
    // ma, a, alpha and time.
    addListener("e");
    addListener("conf_space");
    addListener("pslocus");
    addListener("coupler_curve");
    addListener("coupler_curve_whole");
    addListener("simulating_dynamics");
    addListener("a");
    addListener("a_max");
    addListener("b");
    addListener("b_max");
    addListener("c");
    addListener("c_max");
    addListener("d");
    addListener("d_max");
    addListener("coupler_dist");
    addListener("h_max");
    addListener("coupler_ang");
    addListener("alpha");
    addListener("alpha_desired");
    addListener("beta");
    addListener("gamma");
    addListener("gamma_wrapped");
    addListener("xm");
    addListener("ym");
    addListener("a_m");
    addListener("alpha_d");
    addListener("alpha_dd");
    addListener("ic");
    addListener("ia");
    addListener("ib");
    addListener("ma");
    addListener("mb");
    addListener("mc");
    addListener("M");
    addListener("N");
    addListener("tau");
    addListener("beta_d");
    addListener("gamma_d");
    addListener("gamma_dd");
    // ALPHA and TIME are two-dimensional arrays copied element by element in read. The lower-case
    // alpha and time are doubles with their own flags, and only the lower-case pair is bound to
    // elements in createControl.
    addListener("ALPHA");
    addListener("TIME");
    addListener("csp");
    addListener("Kp");
    addListener("Ki");
    addListener("Kd");
    addListener("auto_alpha_graph");
    addListener("auto_tau_graph");
    addListener("time");
    addListener("dt");
    addListener("horizon");
    addListener("alpha_min");
    addListener("alpha_max");
    addListener("clear_time_plots");
    addListener("tau_min");
    addListener("tau_max");
    addListener("int_err");
    addListener("WS_representable");
    addListener("WS");
    addListener("WS_refinado");
    addListener("q");
    addListener("q_refinado");
    addListener("Ns");
    addListener("q_min");
    addListener("q_max");
    addListener("A");
    addListener("C");
  }

  /**
   * The no-argument form does nothing. Model values are copied from the view only through
   * read(String), one named variable per call.
   */
  @Override
  public void read() { /* empty block */ }

  /**
   * Copies the named view variable into the matching model field, then sets that variable's flag
   * back to true, undoing any earlier blockVariable. An unknown name matches no branch and changes
   * nothing. The branches are separate ifs with no early return, so every call compares the name
   * against all of them. Scalar fields are read with getDouble, getBoolean or getInt to match the
   * field's type.
   */
  @Override
  public void read(String _vname) {
    if("t".equals(_vname)) {
      // Each scalar branch overwrites the model field and then reopens the flag, so the next
      // propagateValues sends the same value back to the view.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("e".equals(_vname)) {
      // The variable e sets the rectangle height of barra_a and fraccion_A. barra_b and barra_c
      // use a fixed height of 0.04 instead.
      _model.e = getDouble("e");
      __e_canBeChanged__ = true;
    }
    if("conf_space".equals(_vname)) {
      // Array variables are copied into the model's existing array instead of replacing it, so
      // other holders of _model.conf_space see the new values. Both dimensions are clamped to the
      // smaller size. For a 3×2 view array and a 2×4 model array, rows 0–1 and columns 0–1 are
      // copied, and the other model cells keep their old values.
      double data[][] = (double [][]) getValue("conf_space").getObject();
      int _dim0 = data.length;
      // Clamping to the model's row count keeps a larger view array from indexing past the model's
      // rows. A view array with zero rows copies nothing, and the flag is still reopened.
      if(_dim0>_model.conf_space.length) _dim0 = _model.conf_space.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          // Column counts are clamped row by row, so ragged arrays work. A view row shorter than
          // the model row leaves that row's trailing model cells unchanged.
          if(_dim1>_model.conf_space[__dim0].length) _dim1 = _model.conf_space[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.conf_space[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __conf_space_canBeChanged__ = true;
    }
    if("pslocus".equals(_vname)) {
      // Same copy-and-clamp as conf_space. pslocus is the array drawn as blue points on the
      // input-output plane.
      double data[][] = (double [][]) getValue("pslocus").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.pslocus.length) _dim0 = _model.pslocus.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.pslocus[__dim0].length) _dim1 = _model.pslocus[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.pslocus[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __pslocus_canBeChanged__ = true;
    }
    if("coupler_curve".equals(_vname)) {
      // coupler_curve is the array drawn as magenta points in the mechanism panel. It is copied
      // into the model's own array like the other arrays.
      double data[][] = (double [][]) getValue("coupler_curve").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.coupler_curve.length) _dim0 = _model.coupler_curve.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.coupler_curve[__dim0].length) _dim1 = _model.coupler_curve[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.coupler_curve[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __coupler_curve_canBeChanged__ = true;
    }
    if("coupler_curve_whole".equals(_vname)) {
      // coupler_curve_whole is drawn with the same colour as coupler_curve, but only while
      // simulating_dynamics is true.
      double data[][] = (double [][]) getValue("coupler_curve_whole").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.coupler_curve_whole.length) _dim0 = _model.coupler_curve_whole.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.coupler_curve_whole[__dim0].length) _dim1 = _model.coupler_curve_whole[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.coupler_curve_whole[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __coupler_curve_whole_canBeChanged__ = true;
    }
    if("simulating_dynamics".equals(_vname)) {
      // Booleans are read with getBoolean. simulating_dynamics also sets the visible property of
      // coupler_curve_whole and desired_alpha, so changing it shows or hides those two elements.
      _model.simulating_dynamics = getBoolean("simulating_dynamics");
      __simulating_dynamics_canBeChanged__ = true;
    }
    if("a".equals(_vname)) {
      // The geometry values a, b, c and d return through their own branches after a slider or
      // number field in the Geometry tab changes them. The same holds for coupler_dist and
      // coupler_ang.
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("a_max".equals(_vname)) {
      // a_max is the upper limit of slider_a and is edited through box_max_a. A new value here
      // changes slider_a's range on the following update. b_max, c_max, d_max and h_max play the
      // same role for their rows.
      _model.a_max = getDouble("a_max");
      __a_max_canBeChanged__ = true;
    }
    if("b".equals(_vname)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if("b_max".equals(_vname)) {
      _model.b_max = getDouble("b_max");
      __b_max_canBeChanged__ = true;
    }
    if("c".equals(_vname)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if("c_max".equals(_vname)) {
      _model.c_max = getDouble("c_max");
      __c_max_canBeChanged__ = true;
    }
    if("d".equals(_vname)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("d_max".equals(_vname)) {
      _model.d_max = getDouble("d_max");
      __d_max_canBeChanged__ = true;
    }
    if("coupler_dist".equals(_vname)) {
      // coupler_dist is edited by slider_h and box_current_h, which are labelled h. Its slider
      // range is 0 to h_max.
      _model.coupler_dist = getDouble("coupler_dist");
      __coupler_dist_canBeChanged__ = true;
    }
    if("h_max".equals(_vname)) {
      _model.h_max = getDouble("h_max");
      __h_max_canBeChanged__ = true;
    }
    if("coupler_ang".equals(_vname)) {
      // coupler_ang is edited through slider_phi and box_current_phi. Its slider limits come from
      // model methods rather than from a max variable.
      _model.coupler_ang = getDouble("coupler_ang");
      __coupler_ang_canBeChanged__ = true;
    }
    if("alpha".equals(_vname)) {
      // alpha is shared by slider_alpha, current_alpha and the rotation of barra_a and fraccion_A.
      // It also sets the x position of the marker, text and arrows on the input-output plane, so a
      // change from any of them lands in this branch.
      _model.alpha = getDouble("alpha");
      __alpha_canBeChanged__ = true;
    }
    if("alpha_desired".equals(_vname)) {
      _model.alpha_desired = getDouble("alpha_desired");
      __alpha_desired_canBeChanged__ = true;
    }
    if("beta".equals(_vname)) {
      _model.beta = getDouble("beta");
      __beta_canBeChanged__ = true;
    }
    if("gamma".equals(_vname)) {
      _model.gamma = getDouble("gamma");
      __gamma_canBeChanged__ = true;
    }
    if("gamma_wrapped".equals(_vname)) {
      // gamma_wrapped is what current_gamma shows and the y coordinate of the red wheel on the
      // input-output plane. The unwrapped gamma sets the rotation of barra_c and fraccion_C.
      _model.gamma_wrapped = getDouble("gamma_wrapped");
      __gamma_wrapped_canBeChanged__ = true;
    }
    if("xm".equals(_vname)) {
      // xm and ym give the position of joint_drag. Each is copied by its own call here, since
      // read(String) handles one name per call.
      _model.xm = getDouble("xm");
      __xm_canBeChanged__ = true;
    }
    if("ym".equals(_vname)) {
      _model.ym = getDouble("ym");
      __ym_canBeChanged__ = true;
    }
    if("a_m".equals(_vname)) {
      // a_m is read with getInt, the only variable in this method that is, matching an int field
      // in the model.
      _model.a_m = getInt("a_m");
      __a_m_canBeChanged__ = true;
    }
    if("alpha_d".equals(_vname)) {
      _model.alpha_d = getDouble("alpha_d");
      __alpha_d_canBeChanged__ = true;
    }
    if("alpha_dd".equals(_vname)) {
      _model.alpha_dd = getDouble("alpha_dd");
      __alpha_dd_canBeChanged__ = true;
    }
    if("ic".equals(_vname)) {
      _model.ic = getDouble("ic");
      __ic_canBeChanged__ = true;
    }
    if("ia".equals(_vname)) {
      _model.ia = getDouble("ia");
      __ia_canBeChanged__ = true;
    }
    if("ib".equals(_vname)) {
      _model.ib = getDouble("ib");
      __ib_canBeChanged__ = true;
    }
    if("ma".equals(_vname)) {
      _model.ma = getDouble("ma");
      __ma_canBeChanged__ = true;
    }
    if("mb".equals(_vname)) {
      _model.mb = getDouble("mb");
      __mb_canBeChanged__ = true;
    }
    if("mc".equals(_vname)) {
      _model.mc = getDouble("mc");
      __mc_canBeChanged__ = true;
    }
    if("M".equals(_vname)) {
      // M and N are Jama Matrix values. The object returned by getObject is cast and assigned
      // directly, without the element-by-element copy used for arrays. A value of another type
      // fails the cast with a ClassCastException.
      _model.M = (Matrix) getObject("M");
      __M_canBeChanged__ = true;
    }
    if("N".equals(_vname)) {
      _model.N = (Matrix) getObject("N");
      __N_canBeChanged__ = true;
    }
    if("tau".equals(_vname)) {
      // tau is the y input of rastro424, plotted against time in the lower half of the
      // control-signal window.
      _model.tau = getDouble("tau");
      __tau_canBeChanged__ = true;
    }
    if("beta_d".equals(_vname)) {
      _model.beta_d = getDouble("beta_d");
      __beta_d_canBeChanged__ = true;
    }
    if("gamma_d".equals(_vname)) {
      _model.gamma_d = getDouble("gamma_d");
      __gamma_d_canBeChanged__ = true;
    }
    if("gamma_dd".equals(_vname)) {
      _model.gamma_dd = getDouble("gamma_dd");
      __gamma_dd_canBeChanged__ = true;
    }
    if("ALPHA".equals(_vname)) {
      // ALPHA, TIME and csp use the same clamped element copy as the other arrays. None of the
      // three is named by an element property in createControl.
      double data[][] = (double [][]) getValue("ALPHA").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.ALPHA.length) _dim0 = _model.ALPHA.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.ALPHA[__dim0].length) _dim1 = _model.ALPHA[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.ALPHA[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __ALPHA_canBeChanged__ = true;
    }
    if("TIME".equals(_vname)) {
      double data[][] = (double [][]) getValue("TIME").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.TIME.length) _dim0 = _model.TIME.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.TIME[__dim0].length) _dim1 = _model.TIME[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.TIME[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __TIME_canBeChanged__ = true;
    }
    if("csp".equals(_vname)) {
      double data[][] = (double [][]) getValue("csp").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.csp.length) _dim0 = _model.csp.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.csp[__dim0].length) _dim1 = _model.csp[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.csp[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __csp_canBeChanged__ = true;
    }
    if("Kp".equals(_vname)) {
      // Kp, Ki and Kd come from the three fields in the Controller parameters panel. Those fields
      // have no action method, so this branch is how they reach the model.
      _model.Kp = getDouble("Kp");
      __Kp_canBeChanged__ = true;
    }
    if("Ki".equals(_vname)) {
      _model.Ki = getDouble("Ki");
      __Ki_canBeChanged__ = true;
    }
    if("Kd".equals(_vname)) {
      _model.Kd = getDouble("Kd");
      __Kd_canBeChanged__ = true;
    }
    if("auto_alpha_graph".equals(_vname)) {
      // auto_alpha_graph and auto_tau_graph come from the two Autoscale check boxes. They switch
      // autoscaleY on the alpha plot and the tau plot.
      _model.auto_alpha_graph = getBoolean("auto_alpha_graph");
      __auto_alpha_graph_canBeChanged__ = true;
    }
    if("auto_tau_graph".equals(_vname)) {
      _model.auto_tau_graph = getBoolean("auto_tau_graph");
      __auto_tau_graph_canBeChanged__ = true;
    }
    if("time".equals(_vname)) {
      // time is the x input of all three trails and the maximum x of both time plots. The right
      // edge of those plots therefore follows it.
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
    if("dt".equals(_vname)) {
      // dt and horizon are copied like any other double, but neither is bound by name to an
      // element property in this view.
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("horizon".equals(_vname)) {
      _model.horizon = getDouble("horizon");
      __horizon_canBeChanged__ = true;
    }
    if("alpha_min".equals(_vname)) {
      _model.alpha_min = getDouble("alpha_min");
      __alpha_min_canBeChanged__ = true;
    }
    if("alpha_max".equals(_vname)) {
      _model.alpha_max = getDouble("alpha_max");
      __alpha_max_canBeChanged__ = true;
    }
    if("clear_time_plots".equals(_vname)) {
      // clear_time_plots feeds clearAtInput on rastro4, rastro42 and rastro424, so one variable
      // controls the clearing of all three trails.
      _model.clear_time_plots = getBoolean("clear_time_plots");
      __clear_time_plots_canBeChanged__ = true;
    }
    if("tau_min".equals(_vname)) {
      // tau_min and tau_max fix the y range of the tau plot whenever auto_tau_graph is false, and
      // are edited in the fields beneath that plot.
      _model.tau_min = getDouble("tau_min");
      __tau_min_canBeChanged__ = true;
    }
    if("tau_max".equals(_vname)) {
      _model.tau_max = getDouble("tau_max");
      __tau_max_canBeChanged__ = true;
    }
    if("int_err".equals(_vname)) {
      _model.int_err = getDouble("int_err");
      __int_err_canBeChanged__ = true;
    }
    if("WS_representable".equals(_vname)) {
      // The WS arrays and the q arrays below repeat the clamped copy. None of them is bound by
      // name to an element property in createControl.
      double data[][] = (double [][]) getValue("WS_representable").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.WS_representable.length) _dim0 = _model.WS_representable.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.WS_representable[__dim0].length) _dim1 = _model.WS_representable[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.WS_representable[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __WS_representable_canBeChanged__ = true;
    }
    if("WS".equals(_vname)) {
      double data[][] = (double [][]) getValue("WS").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.WS.length) _dim0 = _model.WS.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.WS[__dim0].length) _dim1 = _model.WS[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.WS[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __WS_canBeChanged__ = true;
    }
    if("WS_refinado".equals(_vname)) {
      double data[][] = (double [][]) getValue("WS_refinado").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.WS_refinado.length) _dim0 = _model.WS_refinado.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.WS_refinado[__dim0].length) _dim1 = _model.WS_refinado[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.WS_refinado[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __WS_refinado_canBeChanged__ = true;
    }
    if("q".equals(_vname)) {
      double data[][] = (double [][]) getValue("q").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.q.length) _dim0 = _model.q.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.q[__dim0].length) _dim1 = _model.q[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.q[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __q_canBeChanged__ = true;
    }
    if("q_refinado".equals(_vname)) {
      double data[][] = (double [][]) getValue("q_refinado").getObject();
      int _dim0 = data.length;
      if(_dim0>_model.q_refinado.length) _dim0 = _model.q_refinado.length;
      for(int __dim0=0; __dim0<_dim0; __dim0++) {
          int _dim1 = data[__dim0].length;
          if(_dim1>_model.q_refinado[__dim0].length) _dim1 = _model.q_refinado[__dim0].length;
          for(int __dim1=0; __dim1<_dim1; __dim1++) _model.q_refinado[__dim0][__dim1] = data[__dim0][__dim1];
      }
      __q_refinado_canBeChanged__ = true;
    }
    if("Ns".equals(_vname)) {
      // Ns is read with getDouble, matching a double field in the model.
      _model.Ns = getDouble("Ns");
      __Ns_canBeChanged__ = true;
    }
    if("q_min".equals(_vname)) {
      // The variables q_min and q_max are driven by deslizador32 and deslizador322 in root_window.
      // The hidden segments also named q_min and q_max are separate drawing elements, whose sizes
      // come from model methods, not from these variables.
      _model.q_min = getDouble("q_min");
      __q_min_canBeChanged__ = true;
    }
    if("q_max".equals(_vname)) {
      _model.q_max = getDouble("q_max");
      __q_max_canBeChanged__ = true;
    }
    if("A".equals(_vname)) {
      // A and C come from the two sliders in root_window, both limited to the range 0 to 1.
      _model.A = getDouble("A");
      __A_canBeChanged__ = true;
    }
    if("C".equals(_vname)) {
      _model.C = getDouble("C");
      __C_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view. _isPlaying and _isPaused are sent on every call, then each
   * variable whose flag is true. A blocked variable is skipped until read(String) or reset reopens
   * it, so the model's older value does not replace a change the view holds.
   */
  @Override
  public void propagateValues() {
    // _isPaused is the variable both two-state buttons are bound to, so the text those buttons
    // show follows the simulation's pause state on each pass.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__e_canBeChanged__) setValue("e",_model.e);
    // Array-valued variables are sent whole on every pass while unblocked, whatever their size. A
    // large conf_space or coupler_curve costs that on each update.
    if(__conf_space_canBeChanged__) setValue("conf_space",_model.conf_space);
    if(__pslocus_canBeChanged__) setValue("pslocus",_model.pslocus);
    if(__coupler_curve_canBeChanged__) setValue("coupler_curve",_model.coupler_curve);
    if(__coupler_curve_whole_canBeChanged__) setValue("coupler_curve_whole",_model.coupler_curve_whole);
    if(__simulating_dynamics_canBeChanged__) setValue("simulating_dynamics",_model.simulating_dynamics);
    if(__a_canBeChanged__) setValue("a",_model.a);
    if(__a_max_canBeChanged__) setValue("a_max",_model.a_max);
    if(__b_canBeChanged__) setValue("b",_model.b);
    if(__b_max_canBeChanged__) setValue("b_max",_model.b_max);
    if(__c_canBeChanged__) setValue("c",_model.c);
    if(__c_max_canBeChanged__) setValue("c_max",_model.c_max);
    if(__d_canBeChanged__) setValue("d",_model.d);
    if(__d_max_canBeChanged__) setValue("d_max",_model.d_max);
    if(__coupler_dist_canBeChanged__) setValue("coupler_dist",_model.coupler_dist);
    if(__h_max_canBeChanged__) setValue("h_max",_model.h_max);
    if(__coupler_ang_canBeChanged__) setValue("coupler_ang",_model.coupler_ang);
    if(__alpha_canBeChanged__) setValue("alpha",_model.alpha);
    if(__alpha_desired_canBeChanged__) setValue("alpha_desired",_model.alpha_desired);
    if(__beta_canBeChanged__) setValue("beta",_model.beta);
    if(__gamma_canBeChanged__) setValue("gamma",_model.gamma);
    if(__gamma_wrapped_canBeChanged__) setValue("gamma_wrapped",_model.gamma_wrapped);
    if(__xm_canBeChanged__) setValue("xm",_model.xm);
    if(__ym_canBeChanged__) setValue("ym",_model.ym);
    if(__a_m_canBeChanged__) setValue("a_m",_model.a_m);
    if(__alpha_d_canBeChanged__) setValue("alpha_d",_model.alpha_d);
    if(__alpha_dd_canBeChanged__) setValue("alpha_dd",_model.alpha_dd);
    if(__ic_canBeChanged__) setValue("ic",_model.ic);
    if(__ia_canBeChanged__) setValue("ia",_model.ia);
    if(__ib_canBeChanged__) setValue("ib",_model.ib);
    if(__ma_canBeChanged__) setValue("ma",_model.ma);
    if(__mb_canBeChanged__) setValue("mb",_model.mb);
    if(__mc_canBeChanged__) setValue("mc",_model.mc);
    // M and N are sent as Matrix objects. Every other value in this method is a double, int,
    // boolean or double[][].
    if(__M_canBeChanged__) setValue("M",_model.M);
    if(__N_canBeChanged__) setValue("N",_model.N);
    if(__tau_canBeChanged__) setValue("tau",_model.tau);
    if(__beta_d_canBeChanged__) setValue("beta_d",_model.beta_d);
    if(__gamma_d_canBeChanged__) setValue("gamma_d",_model.gamma_d);
    if(__gamma_dd_canBeChanged__) setValue("gamma_dd",_model.gamma_dd);
    if(__ALPHA_canBeChanged__) setValue("ALPHA",_model.ALPHA);
    if(__TIME_canBeChanged__) setValue("TIME",_model.TIME);
    if(__csp_canBeChanged__) setValue("csp",_model.csp);
    if(__Kp_canBeChanged__) setValue("Kp",_model.Kp);
    if(__Ki_canBeChanged__) setValue("Ki",_model.Ki);
    if(__Kd_canBeChanged__) setValue("Kd",_model.Kd);
    if(__auto_alpha_graph_canBeChanged__) setValue("auto_alpha_graph",_model.auto_alpha_graph);
    if(__auto_tau_graph_canBeChanged__) setValue("auto_tau_graph",_model.auto_tau_graph);
    if(__time_canBeChanged__) setValue("time",_model.time);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__horizon_canBeChanged__) setValue("horizon",_model.horizon);
    if(__alpha_min_canBeChanged__) setValue("alpha_min",_model.alpha_min);
    if(__alpha_max_canBeChanged__) setValue("alpha_max",_model.alpha_max);
    if(__clear_time_plots_canBeChanged__) setValue("clear_time_plots",_model.clear_time_plots);
    if(__tau_min_canBeChanged__) setValue("tau_min",_model.tau_min);
    if(__tau_max_canBeChanged__) setValue("tau_max",_model.tau_max);
    if(__int_err_canBeChanged__) setValue("int_err",_model.int_err);
    if(__WS_representable_canBeChanged__) setValue("WS_representable",_model.WS_representable);
    if(__WS_canBeChanged__) setValue("WS",_model.WS);
    if(__WS_refinado_canBeChanged__) setValue("WS_refinado",_model.WS_refinado);
    if(__q_canBeChanged__) setValue("q",_model.q);
    if(__q_refinado_canBeChanged__) setValue("q_refinado",_model.q_refinado);
    if(__Ns_canBeChanged__) setValue("Ns",_model.Ns);
    if(__q_min_canBeChanged__) setValue("q_min",_model.q_min);
    if(__q_max_canBeChanged__) setValue("q_max",_model.q_max);
    if(__A_canBeChanged__) setValue("A",_model.A);
    if(__C_canBeChanged__) setValue("C",_model.C);
  }

  /**
   * Clears the flag of the named variable so propagateValues stops sending it. Unknown names
   * change nothing. The block lifts only through read(String) for the same name or through reset.
   * A block with no later read leaves the view's copy of that variable no longer refreshed from
   * the model.
   */
  @Override
  public void blockVariable(String _vname) {
    if("t".equals(_vname)) __t_canBeChanged__ = false;
    if("e".equals(_vname)) __e_canBeChanged__ = false;
    if("conf_space".equals(_vname)) __conf_space_canBeChanged__ = false;
    if("pslocus".equals(_vname)) __pslocus_canBeChanged__ = false;
    if("coupler_curve".equals(_vname)) __coupler_curve_canBeChanged__ = false;
    if("coupler_curve_whole".equals(_vname)) __coupler_curve_whole_canBeChanged__ = false;
    if("simulating_dynamics".equals(_vname)) __simulating_dynamics_canBeChanged__ = false;
    if("a".equals(_vname)) __a_canBeChanged__ = false;
    if("a_max".equals(_vname)) __a_max_canBeChanged__ = false;
    if("b".equals(_vname)) __b_canBeChanged__ = false;
    if("b_max".equals(_vname)) __b_max_canBeChanged__ = false;
    if("c".equals(_vname)) __c_canBeChanged__ = false;
    if("c_max".equals(_vname)) __c_max_canBeChanged__ = false;
    if("d".equals(_vname)) __d_canBeChanged__ = false;
    if("d_max".equals(_vname)) __d_max_canBeChanged__ = false;
    if("coupler_dist".equals(_vname)) __coupler_dist_canBeChanged__ = false;
    if("h_max".equals(_vname)) __h_max_canBeChanged__ = false;
    if("coupler_ang".equals(_vname)) __coupler_ang_canBeChanged__ = false;
    if("alpha".equals(_vname)) __alpha_canBeChanged__ = false;
    if("alpha_desired".equals(_vname)) __alpha_desired_canBeChanged__ = false;
    if("beta".equals(_vname)) __beta_canBeChanged__ = false;
    if("gamma".equals(_vname)) __gamma_canBeChanged__ = false;
    if("gamma_wrapped".equals(_vname)) __gamma_wrapped_canBeChanged__ = false;
    if("xm".equals(_vname)) __xm_canBeChanged__ = false;
    if("ym".equals(_vname)) __ym_canBeChanged__ = false;
    if("a_m".equals(_vname)) __a_m_canBeChanged__ = false;
    if("alpha_d".equals(_vname)) __alpha_d_canBeChanged__ = false;
    if("alpha_dd".equals(_vname)) __alpha_dd_canBeChanged__ = false;
    if("ic".equals(_vname)) __ic_canBeChanged__ = false;
    if("ia".equals(_vname)) __ia_canBeChanged__ = false;
    if("ib".equals(_vname)) __ib_canBeChanged__ = false;
    if("ma".equals(_vname)) __ma_canBeChanged__ = false;
    if("mb".equals(_vname)) __mb_canBeChanged__ = false;
    if("mc".equals(_vname)) __mc_canBeChanged__ = false;
    if("M".equals(_vname)) __M_canBeChanged__ = false;
    if("N".equals(_vname)) __N_canBeChanged__ = false;
    if("tau".equals(_vname)) __tau_canBeChanged__ = false;
    if("beta_d".equals(_vname)) __beta_d_canBeChanged__ = false;
    if("gamma_d".equals(_vname)) __gamma_d_canBeChanged__ = false;
    if("gamma_dd".equals(_vname)) __gamma_dd_canBeChanged__ = false;
    if("ALPHA".equals(_vname)) __ALPHA_canBeChanged__ = false;
    if("TIME".equals(_vname)) __TIME_canBeChanged__ = false;
    if("csp".equals(_vname)) __csp_canBeChanged__ = false;
    if("Kp".equals(_vname)) __Kp_canBeChanged__ = false;
    if("Ki".equals(_vname)) __Ki_canBeChanged__ = false;
    if("Kd".equals(_vname)) __Kd_canBeChanged__ = false;
    if("auto_alpha_graph".equals(_vname)) __auto_alpha_graph_canBeChanged__ = false;
    if("auto_tau_graph".equals(_vname)) __auto_tau_graph_canBeChanged__ = false;
    if("time".equals(_vname)) __time_canBeChanged__ = false;
    if("dt".equals(_vname)) __dt_canBeChanged__ = false;
    if("horizon".equals(_vname)) __horizon_canBeChanged__ = false;
    if("alpha_min".equals(_vname)) __alpha_min_canBeChanged__ = false;
    if("alpha_max".equals(_vname)) __alpha_max_canBeChanged__ = false;
    if("clear_time_plots".equals(_vname)) __clear_time_plots_canBeChanged__ = false;
    if("tau_min".equals(_vname)) __tau_min_canBeChanged__ = false;
    if("tau_max".equals(_vname)) __tau_max_canBeChanged__ = false;
    if("int_err".equals(_vname)) __int_err_canBeChanged__ = false;
    if("WS_representable".equals(_vname)) __WS_representable_canBeChanged__ = false;
    if("WS".equals(_vname)) __WS_canBeChanged__ = false;
    if("WS_refinado".equals(_vname)) __WS_refinado_canBeChanged__ = false;
    if("q".equals(_vname)) __q_canBeChanged__ = false;
    if("q_refinado".equals(_vname)) __q_refinado_canBeChanged__ = false;
    if("Ns".equals(_vname)) __Ns_canBeChanged__ = false;
    if("q_min".equals(_vname)) __q_min_canBeChanged__ = false;
    if("q_max".equals(_vname)) __q_max_canBeChanged__ = false;
    if("A".equals(_vname)) __A_canBeChanged__ = false;
    if("C".equals(_vname)) __C_canBeChanged__ = false;
  }

  /**
   * Adds every window, panel and drawing element under its name. Each container is added before
   * the elements that name it as parent. The method ends by calling createControl50, which calls
   * createControl100, so one call builds the whole interface. Property strings take three forms:
   * literal values, bare names of listened variables that bind the property to that variable, and
   * %_model…()% expressions or _model…() actions that call model methods. Every element's second
   * action asks for updateAfterModelAction().
   */
  private void createControl() {
    // A hidden 100×100 frame is added before main_window. It is not kept in a field and reset does
    // not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
      // GRID:1,3,1,0 gives one row of three cells, filled in the order children are added:
      // mechanism, conf_space, then control_panel. Closing the window also runs a model method
      // through onClosing.
      main_window = (Component) addElement(new ControlFrame(),"main_window").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Four-bar mechanism").setProperty("layout","GRID:1,3,1,0").setProperty("visible","true").setProperty("onClosing","_model._method_for_main_window_onClosing()").setProperty("location","39,12").setProperty("size","1277,469").getObject();
        mechanism = (JPanel) addElement(new ControlPanel(),"mechanism").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","main_window").setProperty("layout","border").setProperty("size","500,100").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Mechanism").getObject();
          // x is fixed from −0.25 to 1, while both y limits come from model methods. square keeps
          // the same scale on both axes, so the visible y span depends on the panel's shape as
          // well as on those limits.
          drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","mechanism").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.25").setProperty("maximumX","1").setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%").setProperty("square","true").setProperty("background","white").getObject();
            // ejes is an unfilled WHEEL of size 100 centred on the origin. That is far wider than
            // the visible x span of 1.25, so only the part inside the window shows.
            ejes = (ElementShape) addElement(new ControlShape2D(),"ejes").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","100").setProperty("sizeY","100").setProperty("style","WHEEL").setProperty("drawingFill","false").getObject();
            // The coupler polygon takes its vertex lists and its visibility from model methods, so
            // its shape is entirely computed in the model.
            coupler = (ElementPolygon) addElement(new ControlPolygon2D(),"coupler").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("xData","%_model._method_for_coupler_xData()%").setProperty("yData","%_model._method_for_coupler_yData()%").setProperty("visible","%_model._method_for_coupler_visible()%").setProperty("fillColor","LIGHTGRAY").getObject();
            // A hidden segment whose size comes from model methods. It starts hidden here and
            // reset hides it again.
            barra_a_negativa = (ElementSegment) addElement(new ControlSegment2D(),"barra_a_negativa").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("sizeX","%_model._method_for_barra_a_negativa_sizeX()%").setProperty("sizeY","%_model._method_for_barra_a_negativa_sizeY()%").setProperty("visible","false").setProperty("lineWidth","5").getObject();
            // A rectangle of length a and height e rotated by alpha, placed at a point from two
            // model methods. barra_b and barra_c follow the same pattern with lengths b and c, a
            // fixed height of 0.04, and rotations beta and gamma.
            barra_a = (ElementShape) addElement(new ControlShape2D(),"barra_a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_barra_a_x()%").setProperty("y","%_model._method_for_barra_a_y()%").setProperty("sizeX","a").setProperty("sizeY","e").setProperty("transformation","alpha").setProperty("style","RECTANGLE").setProperty("fillColor","white").setProperty("lineWidth","2").getObject();
            // Starts at (d, 0), the same point as the right support, and stays hidden.
            barra_c_negativa = (ElementSegment) addElement(new ControlSegment2D(),"barra_c_negativa").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","d").setProperty("y","0").setProperty("sizeX","%_model._method_for_barra_c_negativa_sizeX()%").setProperty("sizeY","%_model._method_for_barra_c_negativa_sizeY()%").setProperty("visible","false").setProperty("lineWidth","5").getObject();
            barra_c = (ElementShape) addElement(new ControlShape2D(),"barra_c").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_barra_c_x()%").setProperty("y","%_model._method_for_barra_c_y()%").setProperty("sizeX","c").setProperty("sizeY","0.04").setProperty("transformation","gamma").setProperty("style","RECTANGLE").setProperty("fillColor","white").setProperty("lineWidth","2").getObject();
            // A hidden grey rectangle anchored WEST, so the position given is its left edge rather
            // than its centre. It shares height e and rotation alpha with barra_a. Its length
            // comes from a model method, and only its y is set.
            fraccion_A = (ElementShape) addElement(new ControlShape2D(),"fraccion_A").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("y","0").setProperty("sizeX","%_model._method_for_fraccion_A_sizeX()%").setProperty("sizeY","e").setProperty("transformation","alpha").setProperty("visible","false").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GRAY").getObject();
            barra_b = (ElementShape) addElement(new ControlShape2D(),"barra_b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_barra_b_x()%").setProperty("y","%_model._method_for_barra_b_y()%").setProperty("sizeX","b").setProperty("sizeY","0.04").setProperty("transformation","beta").setProperty("style","RECTANGLE").setProperty("fillColor","GRAY").setProperty("lineWidth","2").getObject();
            // The counterpart of fraccion_A at the right support. It sits at (d, 0), is rotated by
            // gamma, uses a length from a model method, and stays hidden.
            fraccion_C = (ElementShape) addElement(new ControlShape2D(),"fraccion_C").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","d").setProperty("y","0").setProperty("sizeX","%_model._method_for_fraccion_C_sizeX()%").setProperty("sizeY","e").setProperty("transformation","gamma").setProperty("visible","false").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GRAY").getObject();
            origen = (ElementShape) addElement(new ControlShape2D(),"origen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("fillColor","white").setProperty("lineWidth","2").getObject();
            // The right support sits at (d, 0). ENABLED_X lets it be dragged along x only, and its
            // x is bound to d. A drag also runs a model method, so d can change here as well as
            // through slider_d and box_current_d.
            apoyo_dcho = (ElementShape) addElement(new ControlShape2D(),"apoyo_dcho").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","d").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("enabledPosition","ENABLED_X").setProperty("dragAction","_model._method_for_apoyo_dcho_dragAction()").setProperty("fillColor","white").setProperty("lineWidth","2").getObject();
            // An orange 0.04 circle placed by two model methods, joining barra_a to barra_b.
            joint_ab_DRIVER = (ElementShape) addElement(new ControlShape2D(),"joint_ab_DRIVER").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_joint_ab_DRIVER_x()%").setProperty("y","%_model._method_for_joint_ab_DRIVER_y()%").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("fillColor","orange").setProperty("lineWidth","2").getObject();
            // ENABLED_NO_MOVE lets this joint respond to a press without being moved. The press
            // runs a model method.
            joint_bc_SWITCH_AM = (ElementShape) addElement(new ControlShape2D(),"joint_bc_SWITCH_AM").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_joint_bc_SWITCH_AM_x()%").setProperty("y","%_model._method_for_joint_bc_SWITCH_AM_y()%").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("enabledPosition","ENABLED_NO_MOVE").setProperty("pressAction","_model._method_for_joint_bc_SWITCH_AM_pressAction()").setProperty("fillColor","MAGENTA").setProperty("lineWidth","2").getObject();
            // Drawn with neither lines nor fill, so nothing shows at (xm, ym). It can still be
            // dragged in any direction, and the drag runs a model method.
            joint_drag = (ElementShape) addElement(new ControlShape2D(),"joint_drag").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xm").setProperty("y","ym").setProperty("enabledPosition","ENABLED_ANY").setProperty("dragAction","_model._method_for_joint_drag_dragAction()").setProperty("fillColor","ORANGE").setProperty("drawingLines","false").setProperty("drawingFill","false").getObject();
            // q_min and q_max are hidden segments from the origin, red and green, whose ends are
            // computed by model methods.
            q_min = (ElementSegment) addElement(new ControlSegment2D(),"q_min").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_q_min_sizeX()%").setProperty("sizeY","%_model._method_for_q_min_sizeY()%").setProperty("visible","false").setProperty("lineColor","red").setProperty("lineWidth","2").getObject();
            q_max = (ElementSegment) addElement(new ControlSegment2D(),"q_max").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_q_max_sizeX()%").setProperty("sizeY","%_model._method_for_q_max_sizeY()%").setProperty("visible","false").setProperty("lineColor","green").setProperty("lineWidth","2").getObject();
            // Three hidden pairs of segments. The in segments start at the origin and the out
            // segments at (d, 0). The pairs are red, blue and green in turn, and every end point
            // comes from a model method.
            in1 = (ElementSegment) addElement(new ControlSegment2D(),"in1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_in1_sizeX()%").setProperty("sizeY","%_model._method_for_in1_sizeY()%").setProperty("visible","false").setProperty("lineColor","red").setProperty("lineWidth","2").getObject();
            out1 = (ElementSegment) addElement(new ControlSegment2D(),"out1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","d").setProperty("y","0").setProperty("sizeX","%_model._method_for_out1_sizeX()%").setProperty("sizeY","%_model._method_for_out1_sizeY()%").setProperty("visible","false").setProperty("lineColor","red").setProperty("lineWidth","2").getObject();
            in2 = (ElementSegment) addElement(new ControlSegment2D(),"in2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_in2_sizeX()%").setProperty("sizeY","%_model._method_for_in2_sizeY()%").setProperty("visible","false").setProperty("lineColor","blue").setProperty("lineWidth","2").getObject();
            out2 = (ElementSegment) addElement(new ControlSegment2D(),"out2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","d").setProperty("y","0").setProperty("sizeX","%_model._method_for_out2_sizeX()%").setProperty("sizeY","%_model._method_for_out2_sizeY()%").setProperty("visible","false").setProperty("lineColor","blue").setProperty("lineWidth","2").getObject();
            in3 = (ElementSegment) addElement(new ControlSegment2D(),"in3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_in3_sizeX()%").setProperty("sizeY","%_model._method_for_in3_sizeY()%").setProperty("visible","false").setProperty("lineColor","green").setProperty("lineWidth","2").getObject();
            out3 = (ElementSegment) addElement(new ControlSegment2D(),"out3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","d").setProperty("y","0").setProperty("sizeX","%_model._method_for_out3_sizeX()%").setProperty("sizeY","%_model._method_for_out3_sizeY()%").setProperty("visible","false").setProperty("lineColor","green").setProperty("lineWidth","2").getObject();
            // Draws the rows of the model array coupler_curve as magenta points with a stroke of
            // 2.
            coupler_curve = (InteractivePoints) addElement(new ControlPoints(),"coupler_curve").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("data","coupler_curve").setProperty("color","MAGENTA").setProperty("stroke","2").getObject();
            coupler_curve_whole = (InteractivePoints) addElement(new ControlPoints(),"coupler_curve_whole").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("data","coupler_curve_whole").setProperty("visible","simulating_dynamics").setProperty("color","MAGENTA").setProperty("stroke","2").getObject();
        // The middle cell of main_window. The panel and the array variable share the name
        // conf_space, but the panel is only a container; the array is drawn by puntos2.
        conf_space = (JPanel) addElement(new ControlPanel(),"conf_space").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","main_window").setProperty("layout","border").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Input-output plane: assemblable pairs (alpha, gamma)").getObject();
          // All four axis limits come from model methods. A press anywhere on the panel runs a
          // model method. The coordinate readout labels x as alpha and y as gamma, each with three
          // decimals.
          drawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","conf_space").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel2_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel2_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel2_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel2_maximumY()%").setProperty("square","true").setProperty("pressaction","_model._method_for_drawingPanel2_pressaction()").setProperty("xFormat","alpha: 0.000").setProperty("yFormat","gamma: 0.000").setProperty("background","white").getObject();
            // A red unfilled WHEEL at (alpha, gamma_wrapped) that marks the current input–output
            // pair among the black conf_space points.
            shape2D = (ElementShape) addElement(new ControlShape2D(),"shape2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","alpha").setProperty("y","gamma_wrapped").setProperty("sizeX","100").setProperty("sizeY","100").setProperty("style","WHEEL").setProperty("lineColor","red").setProperty("drawingFill","false").getObject();
            puntos2 = (InteractivePoints) addElement(new ControlPoints(),"puntos2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("data","conf_space").setProperty("color","black").setProperty("stroke","2").getObject();
            // A light-grey horizontal line, since sizeY is 0. Its start and length come from model
            // methods.
            graph_slider_alpha = (ElementSegment) addElement(new ControlSegment2D(),"graph_slider_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","%_model._method_for_graph_slider_alpha_x()%").setProperty("y","%_model._method_for_graph_slider_alpha_y()%").setProperty("sizeX","%_model._method_for_graph_slider_alpha_sizeX()%").setProperty("sizeY","0").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2").getObject();
            // An unfilled rectangle centred on the origin, sized by model methods. Its line colour
            // is given as four comma-separated components.
            bordes_pm_pi = (ElementShape) addElement(new ControlShape2D(),"bordes_pm_pi").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_bordes_pm_pi_sizeX()%").setProperty("sizeY","%_model._method_for_bordes_pm_pi_sizeY()%").setProperty("style","RECTANGLE").setProperty("lineColor","200,220,208,255").setProperty("drawingFill","false").getObject();
            graph_slider_alpha_text = (ElementText) addElement(new ControlText2D(),"graph_slider_alpha_text").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","alpha").setProperty("y","%_model._method_for_graph_slider_alpha_text_y()%").setProperty("pixelSize","true").setProperty("text","alpha").getObject();
            // A 10×10 square in pixels, so it keeps its size when the axes change. It sits at x =
            // alpha. ENABLED_X limits dragging to x, and a drag runs a model method.
            graph_slider_alpha_current = (ElementShape) addElement(new ControlShape2D(),"graph_slider_alpha_current").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","alpha").setProperty("y","%_model._method_for_graph_slider_alpha_current_y()%").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("pixelSize","true").setProperty("enabledPosition","ENABLED_X").setProperty("dragAction","_model._method_for_graph_slider_alpha_current_dragAction()").setProperty("style","RECTANGLE").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","false").getObject();
            // Arrows from alpha of length +0.3 and −0.3 along x. At alpha = 1.0 the increase arrow
            // ends at 1.3 and the decrease arrow at 0.7. Their heights come from model methods.
            increase_alpha = (ElementArrow) addElement(new ControlArrow2D(),"increase_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","alpha").setProperty("y","%_model._method_for_increase_alpha_y()%").setProperty("sizeX","0.3").setProperty("sizeY","0").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
            decrease_alpha = (ElementArrow) addElement(new ControlArrow2D(),"decrease_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","alpha").setProperty("y","%_model._method_for_decrease_alpha_y()%").setProperty("sizeX","-0.3").setProperty("sizeY","0").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
            // Blue points with a stroke of 4, drawn from the pslocus array.
            pslocus = (InteractivePoints) addElement(new ControlPoints(),"pslocus").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("data","pslocus").setProperty("color","blue").setProperty("stroke","4").getObject();
            // A vertical segment, since sizeX is 0, at x = alpha_desired. It is visible only while
            // simulating_dynamics is true, and its y start and height come from model methods.
            desired_alpha = (ElementSegment) addElement(new ControlSegment2D(),"desired_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","alpha_desired").setProperty("y","%_model._method_for_desired_alpha_y()%").setProperty("sizeX","0").setProperty("sizeY","%_model._method_for_desired_alpha_sizeY()%").setProperty("visible","simulating_dynamics").setProperty("lineColor","magenta").getObject();
      // The third cell of main_window. It holds the tabbed controls in the centre and the
      // help-and-logo strip to the south.
      control_panel = (JPanel) addElement(new ControlPanel(),"control_panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","main_window").setProperty("layout","border").getObject();
        // The three tab titles match the three children added with this panel as parent, in order:
        // Kinematics, Geometry, then dynamics_control. selected 0 opens on Kinematics.
        panel_control = (JTabbedPane) addElement(new ControlTabbedPanel(),"panel_control").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","control_panel").setProperty("tabTitles","Kinematics,Geometry,Dynamics and control").setProperty("selected","0").getObject();
          // A border layout with a vertical gap of 20. selector_FKoIK goes north and
          // inputs_outputs goes in the centre.
          Kinematics = (JPanel) addElement(new ControlPanel(),"Kinematics").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_control").setProperty("layout","BORDER:0,20").getObject();
            selector_FKoIK = (JPanel) addElement(new ControlPanel(),"selector_FKoIK").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Kinematics").setProperty("layout","FLOW:center,40,5").getObject();
              label_FK = (JLabel) addElement(new ControlLabel(),"label_FK").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selector_FKoIK").setProperty("text","Forward kinematics").getObject();
            // GRID:2,1 stacks panel_inputs above panel_outputs.
            inputs_outputs = (JPanel) addElement(new ControlPanel(),"inputs_outputs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Kinematics").setProperty("layout","GRID:2,1,0,20").getObject();
              panel_inputs = (JPanel) addElement(new ControlPanel(),"panel_inputs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","inputs_outputs").setProperty("layout","GRID:1,1,0,0").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Input").setProperty("borderPosition","TOP").setProperty("borderJustification","CENTER").getObject();
                panel_alpha = (JPanel) addElement(new ControlPanel(),"panel_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_inputs").setProperty("layout","FLOW:center,10,15").getObject();
                  label_alpha = (JLabel) addElement(new ControlLabel(),"label_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_alpha").setProperty("text","alpha").getObject();
    // The chain continues in createControl50, which adds the rest of panel_alpha's contents,
    // starting with slider_alpha.
    createControl50();
  }

  /**
   * The second link of the chain. It finishes the Kinematics tab, builds the Geometry and Dynamics
   * and control tabs, then calls createControl100. It relies on panels added by createControl,
   * such as panel_alpha and panel_control, already existing.
   */
  private void createControl50() {
                  // Bound to alpha, with limits from model methods; a drag runs a model method.
                  // current_alpha edits the same variable, so the slider and the field show one
                  // value, and the field's action runs its own model method.
                  slider_alpha = (JSliderDouble) addElement(new ControlSlider(),"slider_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_alpha").setProperty("variable","alpha").setProperty("minimum","%_model._method_for_slider_alpha_minimum()%").setProperty("maximum","%_model._method_for_slider_alpha_maximum()%").setProperty("dragaction","_model._method_for_slider_alpha_dragaction()").setProperty("size","100,20").setProperty("tooltip","From -pi to +pi").getObject();
                  current_alpha = (JTextField) addElement(new ControlParsedNumberField(),"current_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_alpha").setProperty("variable","alpha").setProperty("action","_model._method_for_current_alpha_action()").setProperty("size","60,30").setProperty("tooltip","current alpha").getObject();
              panel_outputs = (JPanel) addElement(new ControlPanel(),"panel_outputs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputs_outputs").setProperty("layout","GRID:2,1,0,0").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Output").setProperty("borderPosition","TOP").setProperty("borderJustification","CENTER").getObject();
                panel_gamma = (JPanel) addElement(new ControlPanel(),"panel_gamma").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_outputs").setProperty("layout","FLOW:center,10,15").getObject();
                  label_gamma = (JLabel) addElement(new ControlLabel(),"label_gamma").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_gamma").setProperty("text","gamma").getObject();
                  // Shows gamma_wrapped rather than gamma and is not editable, so this tab offers
                  // gamma as an output only.
                  current_gamma = (JTextField) addElement(new ControlParsedNumberField(),"current_gamma").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_gamma").setProperty("variable","gamma_wrapped").setProperty("editable","false").setProperty("size","60,30").setProperty("tooltip","current gamma").getObject();
        // GRID:7,1 gives seven rows: the heading label and then the a, b, c, d, h and phi rows, in
        // the order they are added.
        Geometry = (JPanel) addElement(new ControlPanel(),"Geometry").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_control").setProperty("layout","GRID:7,1,0,2").getObject();
          etiqueta = (JLabel) addElement(new ControlLabel(),"etiqueta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Geometry").setProperty("text","Geometric design parameters:").setProperty("alignment","CENTER").getObject();
          panel_a = (JPanel) addElement(new ControlPanel(),"panel_a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Geometry").setProperty("layout","FLOW:center,7,7").getObject();
            // The range is 0 to a_max, so a new maximum typed into box_max_a rescales the slider.
            // A drag and box_current_a's action each run their own model method. The b, c and d
            // rows repeat this with their own variables.
            slider_a = (JSliderDouble) addElement(new ControlSlider(),"slider_a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_a").setProperty("variable","a").setProperty("minimum","0").setProperty("maximum","a_max").setProperty("format","a: 0.000").setProperty("dragaction","_model._method_for_slider_a_dragaction()").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to a_max").getObject();
            box_max_a = (JTextField) addElement(new ControlParsedNumberField(),"box_max_a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_a").setProperty("variable","a_max").setProperty("size","55,40").setProperty("tooltip","a_max").getObject();
            box_current_a = (JTextField) addElement(new ControlParsedNumberField(),"box_current_a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_a").setProperty("variable","a").setProperty("action","_model._method_for_box_current_a_action()").setProperty("size","55,40").setProperty("tooltip","current a").getObject();
          panel_b = (JPanel) addElement(new ControlPanel(),"panel_b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Geometry").setProperty("layout","FLOW:center,7,7").getObject();
            slider_b = (JSliderDouble) addElement(new ControlSlider(),"slider_b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_b").setProperty("variable","b").setProperty("minimum","0").setProperty("maximum","b_max").setProperty("format","b: 0.000").setProperty("dragaction","_model._method_for_slider_b_dragaction()").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to b_max").getObject();
            box_max_b = (JTextField) addElement(new ControlParsedNumberField(),"box_max_b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_b").setProperty("variable","b_max").setProperty("size","55,40").setProperty("tooltip","b_max").getObject();
            box_current_b = (JTextField) addElement(new ControlParsedNumberField(),"box_current_b").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_b").setProperty("variable","b").setProperty("action","_model._method_for_box_current_b_action()").setProperty("size","55,40").setProperty("tooltip","current b").getObject();
          panel_c = (JPanel) addElement(new ControlPanel(),"panel_c").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Geometry").setProperty("layout","FLOW:center,7,7").getObject();
            slider_c = (JSliderDouble) addElement(new ControlSlider(),"slider_c").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_c").setProperty("variable","c").setProperty("minimum","0").setProperty("maximum","c_max").setProperty("format","c: 0.000").setProperty("dragaction","_model._method_for_slider_c_dragaction()").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to c_max").getObject();
            box_max_c = (JTextField) addElement(new ControlParsedNumberField(),"box_max_c").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_c").setProperty("variable","c_max").setProperty("size","55,40").setProperty("tooltip","c_max").getObject();
            box_current_c = (JTextField) addElement(new ControlParsedNumberField(),"box_current_c").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_c").setProperty("variable","c").setProperty("action","_model._method_for_box_current_c_action()").setProperty("size","55,40").setProperty("tooltip","current c").getObject();
          panel_d = (JPanel) addElement(new ControlPanel(),"panel_d").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Geometry").setProperty("layout","FLOW:center,7,7").getObject();
            slider_d = (JSliderDouble) addElement(new ControlSlider(),"slider_d").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_d").setProperty("variable","d").setProperty("minimum","0").setProperty("maximum","d_max").setProperty("format","d: 0.000").setProperty("dragaction","_model._method_for_slider_d_dragaction()").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to d_max").getObject();
            box_max_d = (JTextField) addElement(new ControlParsedNumberField(),"box_max_d").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_d").setProperty("variable","d_max").setProperty("size","55,40").setProperty("tooltip","d_max").getObject();
            box_current_d = (JTextField) addElement(new ControlParsedNumberField(),"box_current_d").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_d").setProperty("variable","d").setProperty("action","_model._method_for_box_current_d_action()").setProperty("size","55,40").setProperty("tooltip","current d").getObject();
          panel_h = (JPanel) addElement(new ControlPanel(),"panel_h").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Geometry").setProperty("layout","FLOW:center,7,7").getObject();
            // Labelled h but bound to coupler_dist, with a range of 0 to h_max set through
            // box_max_h.
            slider_h = (JSliderDouble) addElement(new ControlSlider(),"slider_h").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_h").setProperty("variable","coupler_dist").setProperty("minimum","0").setProperty("maximum","h_max").setProperty("format","h: 0.000").setProperty("dragaction","_model._method_for_slider_h_dragaction()").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to h_max").getObject();
            box_max_h = (JTextField) addElement(new ControlParsedNumberField(),"box_max_h").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_h").setProperty("variable","h_max").setProperty("size","55,40").setProperty("tooltip","h_max").getObject();
            box_current_h = (JTextField) addElement(new ControlParsedNumberField(),"box_current_h").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_h").setProperty("variable","coupler_dist").setProperty("action","_model._method_for_box_current_h_action()").setProperty("size","55,40").setProperty("tooltip","current h").getObject();
          panel_phi = (JPanel) addElement(new ControlPanel(),"panel_phi").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Geometry").setProperty("layout","FLOW:center,7,7").getObject();
            // Bound to coupler_ang with limits from model methods. Unlike the a, b, c, d and h
            // rows, this row has no maximum box.
            slider_phi = (JSliderDouble) addElement(new ControlSlider(),"slider_phi").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_phi").setProperty("variable","coupler_ang").setProperty("minimum","%_model._method_for_slider_phi_minimum()%").setProperty("maximum","%_model._method_for_slider_phi_maximum()%").setProperty("format","phi: 0.000").setProperty("dragaction","_model._method_for_slider_phi_dragaction()").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From -pi to +pi").getObject();
            box_current_phi = (JTextField) addElement(new ControlParsedNumberField(),"box_current_phi").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_phi").setProperty("variable","coupler_ang").setProperty("action","_model._method_for_box_current_phi_action()").setProperty("size","55,40").setProperty("tooltip","current phi").getObject();
        // The third tab. dyn_ctrl fills the centre with two bordered rows, and pane_start_ctrl
        // sits to the south.
        dynamics_control = (JPanel) addElement(new ControlPanel(),"dynamics_control").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_control").setProperty("layout","BORDER:0,0").getObject();
          dyn_ctrl = (JPanel) addElement(new ControlPanel(),"dyn_ctrl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dynamics_control").setProperty("layout","GRID:2,1,0,0").getObject();
            dynamics = (JPanel) addElement(new ControlPanel(),"dynamics").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dyn_ctrl").setProperty("layout","GRID:1,1,0,0").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Dynamic parameters").getObject();
              // Each mass field writes its variable directly and has no action method, so the
              // values reach the model only through read(String).
              PID_input_rho12 = (JPanel) addElement(new ControlPanel(),"PID_input_rho12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dynamics").setProperty("layout","FLOW:center,10,20").getObject();
                label_M33 = (JLabel) addElement(new ControlLabel(),"label_M33").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho12").setProperty("text","Ma:").getObject();
                campoNumerico333 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico333").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho12").setProperty("variable","ma").setProperty("size","60,30").setProperty("tooltip","Mass of link a").getObject();
                label_M323 = (JLabel) addElement(new ControlLabel(),"label_M323").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho12").setProperty("text"," Mb:").getObject();
                campoNumerico3323 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico3323").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho12").setProperty("variable","mb").setProperty("size","60,30").setProperty("tooltip","Mass of link b").getObject();
                label_M3222 = (JLabel) addElement(new ControlLabel(),"label_M3222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho12").setProperty("text"," Mc:").getObject();
                campoNumerico33222 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico33222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho12").setProperty("variable","mc").setProperty("size","60,30").setProperty("tooltip","Mass of link c").getObject();
            control = (JPanel) addElement(new ControlPanel(),"control").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dyn_ctrl").setProperty("layout","GRID:1,1,0,0").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Controller parameters").getObject();
              // The gain fields for Kp, Ki and Kd work like the mass fields: bound to a variable
              // with no action method of their own.
              PID_input_rho1 = (JPanel) addElement(new ControlPanel(),"PID_input_rho1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","control").setProperty("layout","FLOW:center,10,20").getObject();
                label_M3 = (JLabel) addElement(new ControlLabel(),"label_M3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho1").setProperty("text","P_alpha:").getObject();
                campoNumerico33 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico33").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho1").setProperty("variable","Kp").setProperty("size","60,30").setProperty("tooltip","Proportional gain for controlling alpha").getObject();
                label_M32 = (JLabel) addElement(new ControlLabel(),"label_M32").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho1").setProperty("text"," I_alpha:").getObject();
                campoNumerico332 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico332").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho1").setProperty("variable","Ki").setProperty("size","60,30").setProperty("tooltip","Integral gain for controlling alpha").getObject();
                label_M322 = (JLabel) addElement(new ControlLabel(),"label_M322").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho1").setProperty("text"," D_alpha:").getObject();
                campoNumerico3322 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico3322").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PID_input_rho1").setProperty("variable","Kd").setProperty("size","60,30").setProperty("tooltip","Derivative gain for controlling alpha").getObject();
            pane_start_ctrl = (JPanel) addElement(new ControlPanel(),"pane_start_ctrl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","dynamics_control").setProperty("layout","FLOW:center,20,0").getObject();
    // The chain continues in createControl100, which fills pane_start_ctrl and adds the remaining
    // frames.
    createControl100();
  }

  /**
   * The last link of the chain. It adds the two buttons under the Dynamics and control tab, the
   * help-and-logo strip, and the three frames that start hidden, each with its contents.
   */
  private void createControl100() {
              // Bound to _isPaused, which propagateValues refreshes on every pass. Which text
              // shows follows that state, and a press runs actionOn or actionOff to match it.
              botonDosEstados2 = (JButton) addElement(new ControlTwoStateButton(),"botonDosEstados2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","pane_start_ctrl").setProperty("variable","_isPaused").setProperty("size","200,40").setProperty("textOn","Start control simulation").setProperty("actionOn","_model._method_for_botonDosEstados2_actionOn()").setProperty("textOff","Stop control simulation").setProperty("actionOff","_model._method_for_botonDosEstados2_actionOff()").getObject();
              // Runs a model method when pressed. This view does not itself change the visibility
              // of time_response_window.
              boton4 = (JButton) addElement(new ControlButton(),"boton4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","pane_start_ctrl").setProperty("text","Show control signals").setProperty("action","_model._method_for_boton4_action()").setProperty("size","175,40").getObject();
            // An HBOX 350 pixels wide holding help_bttn and the logo label, each 175 wide, so 175
            // + 175 fills the strip exactly.
            help_bttn_ARVC_logo = (JPanel) addElement(new ControlPanel(),"help_bttn_ARVC_logo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","control_panel").setProperty("layout","HBOX").setProperty("size","350,53").setProperty("background","white").getObject();
              help_bttn = (JPanel) addElement(new ControlPanel(),"help_bttn").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","help_bttn_ARVC_logo").setProperty("layout","BORDER:0,0").setProperty("size","175,53").setProperty("background","white").getObject();
                boton = (JButton) addElement(new ControlButton(),"boton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","help_bttn").setProperty("text","Help").setProperty("action","_model._method_for_boton_action()").setProperty("size","100,20").setProperty("font","Monospaced,BOLD,16").getObject();
              // An image label with empty text, the same 175×53 size as help_bttn beside it.
              logo_UMH_ARVC = (JLabel) addElement(new ControlLabel(),"logo_UMH_ARVC").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","help_bttn_ARVC_logo").setProperty("text","").setProperty("image","./umh_arvc.png").setProperty("size","175,53").getObject();
          // A hidden frame with a VBOX layout that stacks, in order, the C slider row, the A
          // slider row, a play and pause button, then the q_max and q_min slider rows.
          root_window = (Component) addElement(new ControlFrame(),"root_window").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","ventana").setProperty("layout","VBOX").setProperty("visible","false").setProperty("location","533,296").setProperty("size","331,322").getObject();
            panel3232222 = (JPanel) addElement(new ControlPanel(),"panel3232222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","root_window").setProperty("layout","FLOW:center,0,0").getObject();
              // Bound to C over the range 0 to 1 with two decimals. A drag runs a model method,
              // and deslizador3222 does the same for A.
              deslizador32222 = (JSliderDouble) addElement(new ControlSlider(),"deslizador32222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3232222").setProperty("variable","C").setProperty("minimum","0").setProperty("maximum","1").setProperty("format","C: 0.00").setProperty("dragaction","_model._method_for_deslizador32222_dragaction()").setProperty("size","100,40").getObject();
            panel323222 = (JPanel) addElement(new ControlPanel(),"panel323222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","root_window").setProperty("layout","FLOW:center,0,0").getObject();
              deslizador3222 = (JSliderDouble) addElement(new ControlSlider(),"deslizador3222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel323222").setProperty("variable","A").setProperty("minimum","0").setProperty("maximum","1").setProperty("format","A: 0.00").setProperty("dragaction","_model._method_for_deslizador3222_dragaction()").setProperty("size","100,40").getObject();
            // Bound to _isPaused like botonDosEstados2, so both two-state buttons always show the
            // same state.
            botonDosEstados = (JButton) addElement(new ControlTwoStateButton(),"botonDosEstados").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","root_window").setProperty("variable","_isPaused").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_botonDosEstados_actionOn()").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_botonDosEstados_actionOff()").getObject();
            panel32322 = (JPanel) addElement(new ControlPanel(),"panel32322").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","root_window").setProperty("layout","FLOW:center,0,0").getObject();
              // Bound to q_max, with limits from model methods. deslizador32 below does the same
              // for q_min.
              deslizador322 = (JSliderDouble) addElement(new ControlSlider(),"deslizador322").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel32322").setProperty("variable","q_max").setProperty("minimum","%_model._method_for_deslizador322_minimum()%").setProperty("maximum","%_model._method_for_deslizador322_maximum()%").setProperty("format","q_max: 0.00").setProperty("dragaction","_model._method_for_deslizador322_dragaction()").setProperty("size","100,40").getObject();
            panel3232 = (JPanel) addElement(new ControlPanel(),"panel3232").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","root_window").setProperty("layout","FLOW:center,0,0").getObject();
              deslizador32 = (JSliderDouble) addElement(new ControlSlider(),"deslizador32").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3232").setProperty("variable","q_min").setProperty("minimum","%_model._method_for_deslizador32_minimum()%").setProperty("maximum","%_model._method_for_deslizador32_maximum()%").setProperty("format","q_min: 0.00").setProperty("dragaction","_model._method_for_deslizador32_dragaction()").setProperty("size","100,40").getObject();
          // A hidden frame whose scroll panel holds a drawing panel showing one image.
          help_Window = (Component) addElement(new ControlFrame(),"help_Window").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Help on four-bar mechanism").setProperty("layout","border").setProperty("visible","false").setProperty("location","138,68").setProperty("size","997,763").getObject();
            panelDesplazable2 = (JPanel) addElement(new ControlScrollPanel(),"panelDesplazable2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","help_Window").setProperty("layout","border").getObject();
              // Fixed from −1 to 1 on both axes, with its menu and coordinate readout switched
              // off.
              panelDibujo = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"panelDibujo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panelDesplazable2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("menu","false").setProperty("showCoordinates","false").setProperty("background","white").getObject();
                // The image is placed at the origin with trueSize set, so it keeps its own pixel
                // size instead of being stretched to the −1 to 1 axes.
                imagen = (ElementImage) addElement(new ControlImage2D(),"imagen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelDibujo").setProperty("x","0").setProperty("y","0").setProperty("trueSize","true").setProperty("imageFile","./help_fourbar.png").getObject();
          // A hidden frame whose GRID:2,1 places the alpha plot above the tau plot.
          time_response_window = (Component) addElement(new ControlFrame(),"time_response_window").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Control signals").setProperty("layout","GRID:2,1,0,0").setProperty("visible","false").setProperty("location","1311,182").setProperty("size","501,622").getObject();
            time_alpha = (JPanel) addElement(new ControlPanel(),"time_alpha").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","time_response_window").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").getObject();
              // x runs from a model-computed minimum up to the current time. y is fixed to
              // alpha_min…alpha_max unless auto_alpha_graph turns autoscaling on. The title comes
              // from a model method.
              panelConEjes = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"panelConEjes").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","time_alpha").setProperty("autoscaleX","false").setProperty("autoscaleY","auto_alpha_graph").setProperty("minimumX","%_model._method_for_panelConEjes_minimumX()%").setProperty("maximumX","time").setProperty("minimumY","alpha_min").setProperty("maximumY","alpha_max").setProperty("title","%_model._method_for_panelConEjes_title()%").setProperty("xFormat","time: 0.000").setProperty("yFormat","alpha: 0.000").setProperty("interiorBackground","white").setProperty("background","white").getObject();
                // Adds (time, alpha) points in red. norepeat is set so a repeated input point is
                // not added again, and clear_time_plots clears the trail.
                rastro4 = (ElementTrail) addElement(new ControlTrail2D(),"rastro4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConEjes").setProperty("inputX","time").setProperty("inputY","alpha").setProperty("clearAtInput","clear_time_plots").setProperty("norepeat","true").setProperty("lineColor","red").setProperty("lineWidth","2").getObject();
                // Adds (time, alpha_desired) in green, given as four comma-separated components,
                // so the measured and desired alpha share one plot.
                rastro42 = (ElementTrail) addElement(new ControlTrail2D(),"rastro42").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConEjes").setProperty("inputX","time").setProperty("inputY","alpha_desired").setProperty("clearAtInput","clear_time_plots").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255").setProperty("lineWidth","2").getObject();
              panel27 = (JPanel) addElement(new ControlPanel(),"panel27").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","time_alpha").setProperty("layout","FLOW:center,10,0").getObject();
                etiqueta7 = (JLabel) addElement(new ControlLabel(),"etiqueta7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel27").setProperty("text","Min alpha:").getObject();
                campoNumerico12 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel27").setProperty("variable","alpha_min").setProperty("size","70,30").getObject();
                etiqueta72 = (JLabel) addElement(new ControlLabel(),"etiqueta72").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel27").setProperty("text","Max alpha:").getObject();
                campoNumerico122 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico122").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel27").setProperty("variable","alpha_max").setProperty("size","70,30").getObject();
                // The Autoscale box writes auto_alpha_graph, which switches the plot's autoscaleY.
                selector32 = (JCheckBox) addElement(new ControlCheckBox(),"selector32").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel27").setProperty("variable","auto_alpha_graph").setProperty("text","Autoscale").getObject();
            time_tau = (JPanel) addElement(new ControlPanel(),"time_tau").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","time_response_window").setProperty("layout","border").setProperty("borderType","RAISED_ETCHED").getObject();
              // Set up like the alpha plot, but for tau: its y range comes from tau_min and
              // tau_max unless auto_tau_graph is set.
              panelConEjes3 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"panelConEjes3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","time_tau").setProperty("autoscaleX","false").setProperty("autoscaleY","auto_tau_graph").setProperty("minimumX","%_model._method_for_panelConEjes3_minimumX()%").setProperty("maximumX","time").setProperty("minimumY","tau_min").setProperty("maximumY","tau_max").setProperty("title","%_model._method_for_panelConEjes3_title()%").setProperty("xFormat","time: 0.000").setProperty("yFormat","tau: 0.000").setProperty("interiorBackground","white").setProperty("background","white").getObject();
                // Adds (time, tau) points in blue and clears on clear_time_plots, like the two
                // alpha trails.
                rastro424 = (ElementTrail) addElement(new ControlTrail2D(),"rastro424").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelConEjes3").setProperty("inputX","time").setProperty("inputY","tau").setProperty("clearAtInput","clear_time_plots").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2").getObject();
              panel2722 = (JPanel) addElement(new ControlPanel(),"panel2722").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","time_tau").setProperty("layout","FLOW:center,10,0").getObject();
                etiqueta7322 = (JLabel) addElement(new ControlLabel(),"etiqueta7322").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2722").setProperty("text","Min tau").getObject();
                campoNumerico1232 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico1232").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2722").setProperty("variable","tau_min").setProperty("size","70,30").getObject();
                etiqueta72222 = (JLabel) addElement(new ControlLabel(),"etiqueta72222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2722").setProperty("text","Max tau").getObject();
                campoNumerico12222 = (JTextField) addElement(new ControlParsedNumberField(),"campoNumerico12222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2722").setProperty("variable","tau_max").setProperty("size","70,30").getObject();
                // The Autoscale box for the tau plot, bound to auto_tau_graph.
                selector3222 = (JCheckBox) addElement(new ControlCheckBox(),"selector3222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2722").setProperty("variable","auto_tau_graph").setProperty("text","Autoscale").getObject();
  }

  /**
   * Restores fixed property values from createControl and shows main_window again. It hides
   * root_window, help_Window and time_response_window, reopens every flag, then calls
   * super.reset(). Properties bound to variables or to model methods are not set here, and no
   * element's parent or layout is set either.
   */
  @Override
  public void reset() {
    // Only the title and visibility are restored. main_window's size and location are left as they
    // are.
    getElement("main_window").setProperty("title","Four-bar mechanism").setProperty("visible","true");
    getElement("mechanism").setProperty("size","500,100").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Mechanism");
    // minimumY and maximumY are not set here. They stay tied to the model methods given at
    // construction.
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.25").setProperty("maximumX","1").setProperty("square","true").setProperty("background","white");
    getElement("ejes").setProperty("x","0").setProperty("y","0").setProperty("sizeX","100").setProperty("sizeY","100").setProperty("style","WHEEL").setProperty("drawingFill","false");
    getElement("coupler").setProperty("fillColor","LIGHTGRAY");
    getElement("barra_a_negativa").setProperty("visible","false").setProperty("lineWidth","5");
    getElement("barra_a").setProperty("style","RECTANGLE").setProperty("fillColor","white").setProperty("lineWidth","2");
    // Only y and the fixed look are restored. x stays bound to d.
    getElement("barra_c_negativa").setProperty("y","0").setProperty("visible","false").setProperty("lineWidth","5");
    getElement("barra_c").setProperty("sizeY","0.04").setProperty("style","RECTANGLE").setProperty("fillColor","white").setProperty("lineWidth","2");
    getElement("fraccion_A").setProperty("y","0").setProperty("visible","false").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GRAY");
    getElement("barra_b").setProperty("sizeY","0.04").setProperty("style","RECTANGLE").setProperty("fillColor","GRAY").setProperty("lineWidth","2");
    getElement("fraccion_C").setProperty("y","0").setProperty("visible","false").setProperty("style","RECTANGLE").setProperty("elementposition","WEST").setProperty("fillColor","GRAY");
    getElement("origen").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("fillColor","white").setProperty("lineWidth","2");
    // Restores y, the size, ENABLED_X and the look. x remains bound to d, so the support keeps the
    // current d.
    getElement("apoyo_dcho").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("enabledPosition","ENABLED_X").setProperty("fillColor","white").setProperty("lineWidth","2");
    getElement("joint_ab_DRIVER").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("fillColor","orange").setProperty("lineWidth","2");
    getElement("joint_bc_SWITCH_AM").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("enabledPosition","ENABLED_NO_MOVE").setProperty("fillColor","MAGENTA").setProperty("lineWidth","2");
    getElement("joint_drag").setProperty("enabledPosition","ENABLED_ANY").setProperty("fillColor","ORANGE").setProperty("drawingLines","false").setProperty("drawingFill","false");
    getElement("q_min").setProperty("x","0").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","red").setProperty("lineWidth","2");
    getElement("q_max").setProperty("x","0").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","green").setProperty("lineWidth","2");
    getElement("in1").setProperty("x","0").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","red").setProperty("lineWidth","2");
    getElement("out1").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","red").setProperty("lineWidth","2");
    getElement("in2").setProperty("x","0").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","blue").setProperty("lineWidth","2");
    getElement("out2").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","blue").setProperty("lineWidth","2");
    getElement("in3").setProperty("x","0").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","green").setProperty("lineWidth","2");
    getElement("out3").setProperty("y","0").setProperty("visible","false").setProperty("lineColor","green").setProperty("lineWidth","2");
    getElement("coupler_curve").setProperty("color","MAGENTA").setProperty("stroke","2");
    getElement("coupler_curve_whole").setProperty("color","MAGENTA").setProperty("stroke","2");
    getElement("conf_space").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Input-output plane: assemblable pairs (alpha, gamma)");
    getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("xFormat","alpha: 0.000").setProperty("yFormat","gamma: 0.000").setProperty("background","white");
    getElement("shape2D").setProperty("sizeX","100").setProperty("sizeY","100").setProperty("style","WHEEL").setProperty("lineColor","red").setProperty("drawingFill","false");
    getElement("puntos2").setProperty("color","black").setProperty("stroke","2");
    getElement("graph_slider_alpha").setProperty("sizeY","0").setProperty("lineColor","LIGHTGRAY").setProperty("lineWidth","2");
    getElement("bordes_pm_pi").setProperty("x","0").setProperty("y","0").setProperty("style","RECTANGLE").setProperty("lineColor","200,220,208,255").setProperty("drawingFill","false");
    getElement("graph_slider_alpha_text").setProperty("pixelSize","true").setProperty("text","alpha");
    getElement("graph_slider_alpha_current").setProperty("sizeX","10").setProperty("sizeY","10").setProperty("pixelSize","true").setProperty("enabledPosition","ENABLED_X").setProperty("style","RECTANGLE").setProperty("fillColor","DARKGRAY").setProperty("drawingLines","false");
    getElement("increase_alpha").setProperty("sizeX","0.3").setProperty("sizeY","0").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("decrease_alpha").setProperty("sizeX","-0.3").setProperty("sizeY","0").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("pslocus").setProperty("color","blue").setProperty("stroke","4");
    getElement("desired_alpha").setProperty("sizeX","0").setProperty("lineColor","magenta");
    // A bare getElement call sets no property, so this and similar lines leave their panels
    // unchanged.
    getElement("control_panel");
    // Setting selected to 0 brings the Kinematics tab to the front after every reset.
    getElement("panel_control").setProperty("tabTitles","Kinematics,Geometry,Dynamics and control").setProperty("selected","0");
    getElement("Kinematics");
    getElement("selector_FKoIK");
    getElement("label_FK").setProperty("text","Forward kinematics");
    getElement("inputs_outputs");
    getElement("panel_inputs").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Input").setProperty("borderPosition","TOP").setProperty("borderJustification","CENTER");
    getElement("panel_alpha");
    getElement("label_alpha").setProperty("text","alpha");
    getElement("slider_alpha").setProperty("size","100,20").setProperty("tooltip","From -pi to +pi");
    getElement("current_alpha").setProperty("size","60,30").setProperty("tooltip","current alpha");
    getElement("panel_outputs").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Output").setProperty("borderPosition","TOP").setProperty("borderJustification","CENTER");
    getElement("panel_gamma");
    getElement("label_gamma").setProperty("text","gamma");
    // editable is set to false again, so current_gamma stays read-only after a reset.
    getElement("current_gamma").setProperty("editable","false").setProperty("size","60,30").setProperty("tooltip","current gamma");
    getElement("Geometry");
    getElement("etiqueta").setProperty("text","Geometric design parameters:").setProperty("alignment","CENTER");
    getElement("panel_a");
    getElement("slider_a").setProperty("minimum","0").setProperty("format","a: 0.000").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to a_max");
    getElement("box_max_a").setProperty("size","55,40").setProperty("tooltip","a_max");
    getElement("box_current_a").setProperty("size","55,40").setProperty("tooltip","current a");
    getElement("panel_b");
    getElement("slider_b").setProperty("minimum","0").setProperty("format","b: 0.000").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to b_max");
    getElement("box_max_b").setProperty("size","55,40").setProperty("tooltip","b_max");
    getElement("box_current_b").setProperty("size","55,40").setProperty("tooltip","current b");
    getElement("panel_c");
    getElement("slider_c").setProperty("minimum","0").setProperty("format","c: 0.000").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to c_max");
    getElement("box_max_c").setProperty("size","55,40").setProperty("tooltip","c_max");
    getElement("box_current_c").setProperty("size","55,40").setProperty("tooltip","current c");
    getElement("panel_d");
    getElement("slider_d").setProperty("minimum","0").setProperty("format","d: 0.000").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to d_max");
    getElement("box_max_d").setProperty("size","55,40").setProperty("tooltip","d_max");
    getElement("box_current_d").setProperty("size","55,40").setProperty("tooltip","current d");
    getElement("panel_h");
    getElement("slider_h").setProperty("minimum","0").setProperty("format","h: 0.000").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From 0 to h_max");
    getElement("box_max_h").setProperty("size","55,40").setProperty("tooltip","h_max");
    getElement("box_current_h").setProperty("size","55,40").setProperty("tooltip","current h");
    getElement("panel_phi");
    // The minimum and maximum of slider_phi are not restored here, because they come from model
    // methods.
    getElement("slider_phi").setProperty("format","phi: 0.000").setProperty("size","130,45").setProperty("font","Georgia,ITALIC,14").setProperty("tooltip","From -pi to +pi");
    getElement("box_current_phi").setProperty("size","55,40").setProperty("tooltip","current phi");
    getElement("dynamics_control");
    getElement("dyn_ctrl");
    getElement("dynamics").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Dynamic parameters");
    getElement("PID_input_rho12");
    getElement("label_M33").setProperty("text","Ma:");
    getElement("campoNumerico333").setProperty("size","60,30").setProperty("tooltip","Mass of link a");
    getElement("label_M323").setProperty("text"," Mb:");
    getElement("campoNumerico3323").setProperty("size","60,30").setProperty("tooltip","Mass of link b");
    getElement("label_M3222").setProperty("text"," Mc:");
    getElement("campoNumerico33222").setProperty("size","60,30").setProperty("tooltip","Mass of link c");
    getElement("control").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Controller parameters");
    getElement("PID_input_rho1");
    getElement("label_M3").setProperty("text","P_alpha:");
    getElement("campoNumerico33").setProperty("size","60,30").setProperty("tooltip","Proportional gain for controlling alpha");
    getElement("label_M32").setProperty("text"," I_alpha:");
    getElement("campoNumerico332").setProperty("size","60,30").setProperty("tooltip","Integral gain for controlling alpha");
    getElement("label_M322").setProperty("text"," D_alpha:");
    getElement("campoNumerico3322").setProperty("size","60,30").setProperty("tooltip","Derivative gain for controlling alpha");
    getElement("pane_start_ctrl");
    // Only the texts and size are restored. The button's state still follows _isPaused.
    getElement("botonDosEstados2").setProperty("size","200,40").setProperty("textOn","Start control simulation").setProperty("textOff","Stop control simulation");
    getElement("boton4").setProperty("text","Show control signals").setProperty("size","175,40");
    getElement("help_bttn_ARVC_logo").setProperty("size","350,53").setProperty("background","white");
    getElement("help_bttn").setProperty("size","175,53").setProperty("background","white");
    getElement("boton").setProperty("text","Help").setProperty("size","100,20").setProperty("font","Monospaced,BOLD,16");
    getElement("logo_UMH_ARVC").setProperty("text","").setProperty("image","./umh_arvc.png").setProperty("size","175,53");
    // root_window is hidden again, whatever state it was in before the reset.
    getElement("root_window").setProperty("title","ventana").setProperty("visible","false");
    getElement("panel3232222");
    // Both root_window sliders get their 0 to 1 range back, along with their formats.
    getElement("deslizador32222").setProperty("minimum","0").setProperty("maximum","1").setProperty("format","C: 0.00").setProperty("size","100,40");
    getElement("panel323222");
    getElement("deslizador3222").setProperty("minimum","0").setProperty("maximum","1").setProperty("format","A: 0.00").setProperty("size","100,40");
    getElement("botonDosEstados").setProperty("textOn","Play").setProperty("textOff","Pause");
    getElement("panel32322");
    // The q sliders get only their format and size back. Their limits come from model methods.
    getElement("deslizador322").setProperty("format","q_max: 0.00").setProperty("size","100,40");
    getElement("panel3232");
    getElement("deslizador32").setProperty("format","q_min: 0.00").setProperty("size","100,40");
    // help_Window is hidden again on reset.
    getElement("help_Window").setProperty("title","Help on four-bar mechanism").setProperty("visible","false");
    getElement("panelDesplazable2");
    getElement("panelDibujo").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("menu","false").setProperty("showCoordinates","false").setProperty("background","white");
    getElement("imagen").setProperty("x","0").setProperty("y","0").setProperty("trueSize","true").setProperty("imageFile","./help_fourbar.png");
    // time_response_window is hidden again on reset.
    getElement("time_response_window").setProperty("title","Control signals").setProperty("visible","false");
    getElement("time_alpha").setProperty("borderType","RAISED_ETCHED");
    getElement("panelConEjes").setProperty("autoscaleX","false").setProperty("xFormat","time: 0.000").setProperty("yFormat","alpha: 0.000").setProperty("interiorBackground","white").setProperty("background","white");
    // Only the trails' look is restored here. Their inputs and clearAtInput stay bound to time,
    // alpha and clear_time_plots.
    getElement("rastro4").setProperty("norepeat","true").setProperty("lineColor","red").setProperty("lineWidth","2");
    getElement("rastro42").setProperty("norepeat","true").setProperty("lineColor","0,128,0,255").setProperty("lineWidth","2");
    getElement("panel27");
    getElement("etiqueta7").setProperty("text","Min alpha:");
    getElement("campoNumerico12").setProperty("size","70,30");
    getElement("etiqueta72").setProperty("text","Max alpha:");
    getElement("campoNumerico122").setProperty("size","70,30");
    getElement("selector32").setProperty("text","Autoscale");
    getElement("time_tau").setProperty("borderType","RAISED_ETCHED");
    getElement("panelConEjes3").setProperty("autoscaleX","false").setProperty("xFormat","time: 0.000").setProperty("yFormat","tau: 0.000").setProperty("interiorBackground","white").setProperty("background","white");
    getElement("rastro424").setProperty("norepeat","true").setProperty("lineColor","BLUE").setProperty("lineWidth","2");
    getElement("panel2722");
    getElement("etiqueta7322").setProperty("text","Min tau");
    getElement("campoNumerico1232").setProperty("size","70,30");
    getElement("etiqueta72222").setProperty("text","Max tau");
    getElement("campoNumerico12222").setProperty("size","70,30");
    getElement("selector3222").setProperty("text","Autoscale");
    // Every flag is reopened before super.reset(), so values pushed after the reset include
    // variables that were blocked before it.
    __t_canBeChanged__ = true;
    __e_canBeChanged__ = true;
    __conf_space_canBeChanged__ = true;
    __pslocus_canBeChanged__ = true;
    __coupler_curve_canBeChanged__ = true;
    __coupler_curve_whole_canBeChanged__ = true;
    __simulating_dynamics_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __a_max_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __b_max_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __c_max_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __d_max_canBeChanged__ = true;
    __coupler_dist_canBeChanged__ = true;
    __h_max_canBeChanged__ = true;
    __coupler_ang_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __alpha_desired_canBeChanged__ = true;
    __beta_canBeChanged__ = true;
    __gamma_canBeChanged__ = true;
    __gamma_wrapped_canBeChanged__ = true;
    __xm_canBeChanged__ = true;
    __ym_canBeChanged__ = true;
    __a_m_canBeChanged__ = true;
    __alpha_d_canBeChanged__ = true;
    __alpha_dd_canBeChanged__ = true;
    __ic_canBeChanged__ = true;
    __ia_canBeChanged__ = true;
    __ib_canBeChanged__ = true;
    __ma_canBeChanged__ = true;
    __mb_canBeChanged__ = true;
    __mc_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __tau_canBeChanged__ = true;
    __beta_d_canBeChanged__ = true;
    __gamma_d_canBeChanged__ = true;
    __gamma_dd_canBeChanged__ = true;
    __ALPHA_canBeChanged__ = true;
    __TIME_canBeChanged__ = true;
    __csp_canBeChanged__ = true;
    __Kp_canBeChanged__ = true;
    __Ki_canBeChanged__ = true;
    __Kd_canBeChanged__ = true;
    __auto_alpha_graph_canBeChanged__ = true;
    __auto_tau_graph_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __horizon_canBeChanged__ = true;
    __alpha_min_canBeChanged__ = true;
    __alpha_max_canBeChanged__ = true;
    __clear_time_plots_canBeChanged__ = true;
    __tau_min_canBeChanged__ = true;
    __tau_max_canBeChanged__ = true;
    __int_err_canBeChanged__ = true;
    __WS_representable_canBeChanged__ = true;
    __WS_canBeChanged__ = true;
    __WS_refinado_canBeChanged__ = true;
    __q_canBeChanged__ = true;
    __q_refinado_canBeChanged__ = true;
    __Ns_canBeChanged__ = true;
    __q_min_canBeChanged__ = true;
    __q_max_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __C_canBeChanged__ = true;
    // Called last, after the properties and flags above have been restored, so whatever it starts
    // sees that restored state.
    super.reset();
  }

}
