/*
 * Simulates a planar four-bar linkage with ground pivots at the origin and at (d, 0): crank a at
 * angle alpha, coupler b at angle beta, and output link c at angle gamma. Kinematic handlers call
 * solveFK for the current alpha and assembly sign a_m. When a dimension changes they also call
 * compute_config_space to rebuild the alpha–gamma curve, the coupler traces and the singular-angle
 * markers. In dynamic mode, each model step first integrates a six-value state through the inner
 * ODE class, whose rate solves a constrained system driven by a PID torque. _evolution2 then pulls
 * the angles back onto the loop constraint, and _constraints1 wraps gamma. The public fields are
 * the shared state: view handlers, the solver and the geometry routines all read and write alpha,
 * gamma and their rates directly.
 */
package ElleNor;

import Jama.Matrix;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ode_solvers.Discontinuity;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.ZenoEffectListener;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;
import org.opensourcephysics.tools.ResourceLoader;

public class PaRoLa_four_bar extends Model { 
  
  // Methods to initialize the application
  public static boolean _sSwingView = true;
  /**
   * Holds -1 when no port was given or when the given value failed to parse; only
   * _common_initialization sets it.
   */
  public static int _sServerPort= -1;

  public PaRoLa_four_bar () {
    this(null,null,null,null,null,false);
  }

  public PaRoLa_four_bar (String args[]) {
    this(null,null,null,null,args,true);
  }

public PaRoLa_four_bar (String _simulationName, java.awt.Frame _parentFrame,
                    java.net.URL _codeBase, LauncherApplet _applet,
                    String[] args, boolean independentView) {

  // Windows stay hidden while the simulation and its view are built. They are shown again
  // afterwards only if the -_noSwingView argument did not turn the Swing view off.
  ControlWindow.setKeepHidden(true);
  __theArguments = args;
  __theApplet = _applet;
  java.text.NumberFormat format = java.text.NumberFormat.getInstance();
  if (format instanceof java.text.DecimalFormat) ((java.text.DecimalFormat)format).getDecimalFormatSymbols().setDecimalSeparator('.');
  _simulation = new PaRoLa_four_barSimulation(this,_simulationName,_parentFrame,_codeBase,independentView);
  _simulation.processArguments(args);
  if(_sSwingView) ControlWindow.setKeepHidden(false);
}

	public static int _getServerPort() {return _sServerPort; }
	@Override
  public String _getClassEjsModel () {return _getEjsModel();}
  public static String _getEjsModel () {return "/PaRoLa_four-bar.ejs";}

  @Override
  public String _getClassModelDirectory () {return _getModelDirectory();}
  public static String _getModelDirectory () {return "";}

  public static java.awt.Dimension _getEjsAppletDimension () {return new java.awt.Dimension(1277, 492);}
  @Override
  public java.util.Set<String> _getClassEjsResources () {return _getEjsResources();}
	/**
	 * Classpath resources the model needs: two images and the Jama jar, which provides the Matrix
	 * class used to solve the dynamic equations.
	 */
	public static java.util.Set<String> _getEjsResources () {
		Set<String> jarResources = new HashSet<>();
		jarResources.add("/umh_arvc.png");
		jarResources.add("/Jama-1.0.3.jar");
		jarResources.add("/help_fourbar.png");
		return jarResources;
	}

  /**
   * "-_lookAndFeel" and "-_serverPort" consume the following argument as their value, so i is
   * advanced inside the loop body. A port that fails to parse resets _sServerPort to -1 and prints
   * the trace. The look and feel is applied only when one was given, and the method returns true
   * on every path.
   */
  public static boolean _common_initialization (String[] args) {
		String lookAndFeel=null;
		boolean decorateWindows=true;
    for(int i = 0; (args != null) && (i < args.length); i++) {
        if(args[i].equals("-_lookAndFeel")) { lookAndFeel=args[++i]; }
        else if(args[i].equals("-_decorateWindows")) { decorateWindows=true; }
        else if(args[i].equals("-_doNotDecorateWindows")) { decorateWindows=false; }
        else if(args[i].equals("-_noSwingView")) { _sSwingView=false; }
	    	else if(args[i].equals("-_serverPort")) { try { _sServerPort = Integer.parseInt(args[++i]); } catch( Exception exc ) { _sServerPort = -1; exc.printStackTrace();  }
	    }
		}
		if(lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    ResourceLoader.addSearchPath(".");
    //-- Select the proper library
		boolean library_set = false;
		try {
	      	// Launcher mode is switched on only when the property text is exactly "true"; calling
	      	// equals on the literal also handles an absent property, which yields null.
	      	String _ejs = System.getProperty("org.osp.launcher");
	     	if("true".equals(_ejs)) OSPRuntime.setLauncherMode(true);
		} catch (Exception _exc) {}
		try { // Is it set in the launcher?
	   	String _ejs = System.getProperty("osp_ejs");
	   	if( _ejs != null) {
		    	Simulation.setPathToLibrary("C:/Users/Jane Doe/Documents/EjsS_5.2/bin/config/");
				library_set = true;
			}
		}	catch (Exception _exc) {library_set = false; }
		// Reads the default screen from the "screen" property. If the property is missing or is
		// not an integer, parseInt throws and the default screen is left unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}

		if (!library_set) Simulation.setPathToLibrary("C:/Users/Jane Doe/Documents/EjsS_5.2/bin/config/");

		return true;
  }

  /**
   * Runs the shared setup, then builds the model through the String[] constructor, which passes
   * true for an independent view.
   */
  public static void main (String[] args) {
		if(!_common_initialization(args)) {
			if(OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
    }
    new PaRoLa_four_bar(args);
  }

	/**
	 * Builds a model attached to the given frame and returns its view's "main_window" component,
	 * or null if the shared setup reports failure.
	 */
	public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame f) {
		if(!_common_initialization(args)) return null;
		return (javax.swing.JComponent) (new PaRoLa_four_bar("main_window",f,null,null,args,true))._getView().getComponent("main_window");
	}

	/**
	 * Static map from a page title to the set of localized pages for that title, shared by every
	 * instance.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	/**
	 * The set for a new title is created on first use. When getLocaleItem yields null, nothing is
	 * added, although the empty set stays in the map.
	 */
	public static void _addHtmlPageInfo (final String page_title, final String locale_name, final String page_html_file, final String page_icon_file) {
		Set<HtmlPageInfo> aSet = __htmlPagesMap.get(page_title);
		if(aSet==null) { aSet = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(page_title,aSet); }
		LocaleItem item = LocaleItem.getLocaleItem(locale_name);
		if(item!=null) aSet.add(new HtmlPageInfo(item,page_html_file,page_icon_file));
	}

	/**
	 * Returns as soon as a page's locale equals item. Otherwise it returns the last default-locale
	 * page met while iterating, or null when the title is unknown or has no default page. Because
	 * the set is a HashSet, the choice among several default pages depends on hash order.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (final String page_title, final LocaleItem item) {
		Set<HtmlPageInfo> aSet = __htmlPagesMap.get(page_title);
		if(aSet==null) return null;
		HtmlPageInfo info = null;
		for(HtmlPageInfo pageInfo : aSet) {
			if(pageInfo.getLocaleItem().isDefaultItem()) info = pageInfo;
			if(pageInfo.getLocaleItem().equals(item)) return pageInfo;
		}
		return info;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(final String page_title, final LocaleItem item) {return _getHtmlPageClassInfo(page_title,item);}
  
  static {
  	__translatorUtil = new TranslatorUtil();
  }

  // Fields of the class
  public PaRoLa_four_barSimulation _simulation = null;
  public PaRoLa_four_barView _view = null;
  public PaRoLa_four_bar _model = this;

  @Override
  public Simulation _getSimulation() {return _simulation;}
  @Override
  public View  _getView() {return _view;}

  @Override
  public int  _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Restores every page flag and every variable to its starting value. It reallocates the arrays
   * as one-row placeholders that compute_config_space replaces later.
   */
  @Override
  public void _resetModel () {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_evolution1_Discontinuity1 = true;
    _isEnabled_evolution2 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    e = 0.04;
    conf_space = new double[1][2];
    pslocus = new double[4][2];
    coupler_curve = new double[1][2];
    coupler_curve_whole = new double[1][2];
    a = 0.3;
    a_max = 1.0;
    b = 0.4;
    b_max = 1.0;
    c = 0.5;
    c_max = 1.0;
    d = 0.7;
    d_max = 1.0;
    coupler_dist = 0.4;
    h_max = 1.0;
    coupler_ang = Math.PI/4;
    a_m = -1;
    alpha_d = 0.0;
    ma = 0.5;
    mb = 0.5;
    mc = 0.5;
    ALPHA = new double[1][1];
    TIME = new double[1][1];
    csp = new double[1][2];
    Kp = 10.0;
    Ki = 1.0;
    Kd = 1.0;
    dt = 0.01;
    horizon = 3.0;
    alpha_min = -Math.PI;
    alpha_max = Math.PI;
    tau_min = -2.0;
    tau_max = 2.0;
    WS_representable = new double[1][2];
    WS = new double[1][2];
    WS_refinado = new double[1][2];
    q = new double[1][2];
    q_refinado = new double[1][2];
    q_min = -Math.PI;
    q_max = Math.PI;
    A = 0.5;
    C = 0.5;
    // A new ODE object registers itself in _privateOdesList under the evolution page name,
    // replacing the entry of the previous object.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public void _initializeSolvers () {
    for (EjsS_ODE ode : _privateOdesList.values()) ode.initializeSolver();
  }

  /**
   * Runs the initialization page, then prepares every registered ODE solver. __shouldBreak lets a
   * page stop the sequence before the solvers are prepared.
   */
  @Override
  public void _initializeModel () {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  @Override
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }

  @Override
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }

  /**
   * Both flags are copied before stepping, so a flag changed during the ODE step does not affect
   * _evolution2 until the next call. The ODE step moves the state first; _evolution2 then corrects
   * the angles so they satisfy the loop equation again before the view reads them.
   */
  @Override
  public void _stepModel () {
    __shouldBreak = false;
    boolean evolution1_enabled = _isEnabled_evolution1;
    boolean evolution2_enabled = _isEnabled_evolution2;
    if (evolution1_enabled) _ODEi_evolution1.step();
    if (__shouldBreak) return;
    if (evolution2_enabled) _evolution2();
    if (__shouldBreak) return;
  }

  /**
   * After each step only gamma_wrapped is refreshed, and only while the constraints page is
   * enabled.
   */
  @Override
  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  @Override
  public void _readFromViewAfterUpdate () {
  }

  /**
   * Marks the simulation as ended and drops the references to the arrays and the ODE object before
   * requesting garbage collection.
   */
  @Override
  public void _freeMemory () {
    getSimulation().setEnded();
    conf_space = null;
    pslocus = null;
    coupler_curve = null;
    coupler_curve_whole = null;
    ALPHA = null;
    TIME = null;
    csp = null;
    WS_representable = null;
    WS = null;
    WS_refinado = null;
    q = null;
    q_refinado = null;
    _ODEi_evolution1 = null;
    System.gc();
  }

  // Variables
  public double t = 0.0;
  public double e = 0.04;
  /**
   * Rows of (alpha, gamma) pairs filled by compute_config_space. A single (-999, -999) row means
   * that no reachable pose was found.
   */
  public double[][] conf_space;
  /**
   * Four (alpha, y) markers for singular crank angles; a row that does not apply stays at (-999,
   * -999).
   */
  public double[][] pslocus;
  /**
   * Coupler-point trace for the current assembly mode only; coupler_curve_whole collects points
   * from both branches.
   */
  public double[][] coupler_curve;
  public double[][] coupler_curve_whole;
  /**
   * Gates the dynamic part of getRate and the click-to-set target on drawingPanel2.
   */
  public boolean simulating_dynamics;
  public double a = 0.3;
  public double a_max = 1.0;
  public double b = 0.4;
  public double b_max = 1.0;
  public double c = 0.5;
  public double c_max = 1.0;
  public double d = 0.7;
  public double d_max = 1.0;
  /**
   * Distance from the crank tip to the traced coupler point, which lies at angle coupler_ang
   * relative to the coupler bar b.
   */
  public double coupler_dist = 0.4;
  public double h_max = 1.0;
  public double coupler_ang = Math.PI/4;
  public double alpha;
  public double alpha_desired;
  public double beta;
  public double gamma;
  public double gamma_wrapped;
  public double xm;
  public double ym;
  /**
   * Branch sign passed to solveFK as inv. The toggle handler only ever switches it between -1 and
   * +1.
   */
  public int a_m = -1;
  public double alpha_d = 0.0;
  public double alpha_dd;
  public double ic;
  public double ia;
  public double ib;
  public double ma = 0.5;
  public double mb = 0.5;
  public double mc = 0.5;
  /**
   * Rebuilt on every rate evaluation: M is the 5x5 system matrix and N its right-hand side.
   */
  public Matrix M;
  public Matrix N;
  public double tau;
  public double beta_d;
  public double gamma_d;
  public double gamma_dd;
  public double[][] ALPHA;
  public double[][] TIME;
  public double[][] csp;
  public double Kp = 10.0;
  public double Ki = 1.0;
  public double Kd = 1.0;
  public boolean auto_alpha_graph;
  public boolean auto_tau_graph;
  public double time;
  public double dt = 0.01;
  public double horizon = 3.0;
  public double alpha_min = -Math.PI;
  public double alpha_max = Math.PI;
  public boolean clear_time_plots;
  public double tau_min = -2.0;
  public double tau_max = 2.0;
  /**
   * Time integral of alpha_desired - alpha. It is integrated as the third state value and feeds
   * the Ki term of tau.
   */
  public double int_err;
  public double[][] WS_representable;
  public double[][] WS;
  public double[][] WS_refinado;
  public double[][] q;
  public double[][] q_refinado;
  public double Ns;
  /**
   * Bounds of the crank sampling range in compute_config_space, also used to clamp dragged alpha
   * values.
   */
  public double q_min = -Math.PI;
  public double q_max = Math.PI;
  /**
   * Fractions of a and c that set the drawn sizes in _method_for_fraccion_A_sizeX and
   * _method_for_fraccion_C_sizeX.
   */
  public double A = 0.5;
  public double C = 0.5;

	/** Sets the state of a particular page of the model */
	public void _setPageEnabled (final String page_name, boolean state) {
		boolean found = false;
		if("Página Inicio".equals(page_name)) { found=true; _isEnabled_initialization1 = state; }
		if("Página Evolución".equals(page_name)) { found=true; _isEnabled_evolution1 = state; _automaticResetSolvers(); }
		// Re-initializing the solver makes this flag take effect, because initializeSolver adds
		// the discontinuity only while the flag is set.
		if("Discontinuity page".equals(page_name)) { found=true; _isEnabled_evolution1_Discontinuity1 = state; _ODEi_evolution1.initializeSolver(); }
		if("post_edo".equals(page_name)) { found=true; _isEnabled_evolution2 = state; }
		if("Página RelFijas".equals(page_name)) { found=true; _isEnabled_constraints1 = state; }
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+page_name);
	}
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution1_Discontinuity1 = true;
	private boolean _isEnabled_evolution2 = true;
	private boolean _isEnabled_constraints1 = true;

  // Methods
  public void _initialization1 () {
    // Poses the linkage for the current alpha and a_m, moves the drag handle (xm, ym) onto the
    // crank tip, then rebuilds the configuration-space curves.
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  } // end of Initialization Page

  /**
   * Connects the model fields to the ODE solver. The state order is alpha_d, alpha, int_err,
   * gamma, gamma_d, time, and __pushState, __privateStep, getRate, zenoEffectAction and the
   * discontinuity copies must all keep it. It starts with RK4 and registers itself under the
   * evolution page name.
   */
  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy, ZenoEffectListener {
    private SolverEngine __solver = null;
	  private InterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass= null;
    /**
     * Six-slot array that the event solver advances. After a step, __privateStep reads the new
     * values back from it into the fields.
     */
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * Set whenever a solver class is instantiated, so that the next step calls initializeSolver
     * first.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    /**
     * Set by resetSolver and cleared by the next step after it calls userReinitialize.
     */
    private boolean __mustUserReinitialize = false;
    _ODE_evolution1() {
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Página Evolución",this);
    }

	@Override
    public InterpolatorEventSolver getEventSolver() { return __eventSolver; }

	@Override
    public void setSolverClass(Class<?> solver) {
      // Changing the solver class rebuilds both engines and reloads the state from the current
      // fields.
      __solverClass = solver;
      __instantiateSolver();
    }

	/**
	 * Matches substrings of the lower-cased name in the order tested, so "euler" is checked before
	 * the other patterns. "rich" selects EulerRichardson, "fehl" with a 7 gives Fehlberg78, and
	 * "dorm" or "dopri" with an 8 gives Dopri853. An unmatched name returns null and leaves the
	 * solver unchanged. If Class.forName fails, null is returned and the solver is unchanged too.
	 */
	@Override
	public String setSolverClass(String name) {
		String nameFull = "org.opensourcephysics.numerics.ode_solvers.";
		String theName = name.trim().toLowerCase();
		if(theName.indexOf("euler")>=0) {
	      if(theName.indexOf("rich")>=0) nameFull += "rk.EulerRichardson";
	      else nameFull += "rk.Euler";
	    } else if(theName.indexOf("verlet")>=0) {
	      nameFull += "symplectic.VelocityVerlet";
	    } else if(theName.indexOf("runge")>=0) { nameFull += "rk.RK4";
	    } else if(theName.indexOf("rk4")>=0) { nameFull += "rk.RK4";
	    } else if(theName.indexOf("boga")>=0) { nameFull += "rk.BogackiShampine23";
	    } else if(theName.indexOf("cash")>=0) { nameFull += "rk.CashKarp45";
	    } else if(theName.indexOf("fehl")>=0) {
	      if(theName.indexOf("7")>=0) nameFull += "rk.Fehlberg78";
	      else nameFull += "rk.Fehlberg8";
	    } else if((theName.indexOf("dorm")>=0)||(theName.indexOf("dopri")>=0)) {
	      if(theName.indexOf("8")>=0) nameFull += "rk.Dopri853";
	      else nameFull += "rk.Dopri5";
	    } else if(theName.indexOf("radau")>=0) { nameFull += "rk.Radau5";

	    } else {
	      System.err.println("There is no solver with this name "+theName);
			return null;
		}
		try {
			Class<?> clase = Class.forName(nameFull);
			setSolverClass(clase);
	    } catch(java.lang.Exception _exc) { _exc.printStackTrace(); return null; }
		return nameFull;
	}

    private void __instantiateSolver() {
      // The state is refilled from the fields before the engine is created, so the new event
      // solver starts from the current pose.
      __state = new double[] {0,0,0,0,0,0};
      __pushState();
	    try {
			__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
	    } catch(Exception exc) {
	        exc.printStackTrace();
	    }
		__eventSolver = new InterpolatorEventSolver(__solver, this);
      	__mustInitialize = true;
    }

    public void setEnabled(boolean enabled) { __isEnabled = enabled; }

    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
    
    public boolean isAccelerationIndependentOfVelocity() { return false; }

	@Override
	public void initializeSolver() {
        __pushState();
		__eventSolver.initialize(dt);
		__eventSolver.setBestInterpolation(false);
		__eventSolver.setMaximumInternalSteps(10000);
		__eventSolver.removeAllEvents();
		__eventSolver.addZenoEffectListener(this);
		if(_isEnabled_evolution1_Discontinuity1) __eventSolver.addDiscontinuity(new _ODE_evolution1_Discontinuity1());

		__eventSolver.setEstimateFirstStep(false);
        __eventSolver.setEnableExceptions(false);
        __eventSolver.setTolerances(0.00001,0.00001);
        __mustInitialize = false;
	}

    private void __pushState() {
      int i = 0;
      __state[i++] = alpha_d;
      __state[i++] = alpha;
      __state[i++] = int_err;
      __state[i++] = gamma;
      __state[i++] = gamma_d;
      __state[i++] = time;
    }

    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() {
    }

    /**
     * Yes ignores all further errors for this ODE, Cancel pauses the simulation, and No only
     * continues past this error.
     */
    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int result = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
                Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
	    if(result==javax.swing.JOptionPane.YES_OPTION) __ignoreErrors = true;
	    else if(result==javax.swing.JOptionPane.CANCEL_OPTION) _pause();
    }

    public double step() { return __privateStep(false); }
    
	public double solverStep() { return __privateStep(true); }
    
    /**
     * Returns 0 without stepping when the ODE is disabled or dt is 0. Otherwise the step sizes are
     * set from dt on each call, so a dt edited in the view applies from the next step. The fields
     * are pushed into the state, which picks up edits made by view handlers between steps.
     */
    private double __privateStep(boolean withSolverStep) {
      if(!__isEnabled) return 0;
      if (dt == 0) return 0;
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
		__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.00001, 0.00001);
	    __pushState();
      if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      }
      // reinitialize runs on every step because __pushState may have replaced the state with
      // values the solver did not produce itself.
      __eventSolver.reinitialize();
      if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      // solverStep lets the solver advance by the largest step it accepts, while step advances by
      // dt; both return the amount advanced.
      double step = withSolverStep ? __eventSolver.maxStep() : __eventSolver.step();
      int i = 0;
      alpha_d = __state[i++];
      alpha = __state[i++];
      int_err = __state[i++];
      gamma = __state[i++];
      gamma_d = __state[i++];
      time = __state[i++];
	    // Errors are checked after each solver call, and the state is copied back into the fields
	    // before this last check.
	    if(__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) __errorAction();
      return step;
    }

    public double[] getState() {
      return __state;
    }

    /**
     * Reads the trial state into locals that shadow the fields, so the dynamics use the values the
     * solver supplies. The results beta, beta_d, tau, alpha_dd and gamma_dd are still written to
     * the fields. When simulating_dynamics is false, the first and fifth rates reuse whatever
     * alpha_dd and gamma_dd last held.
     */
    public void getRate(double[] _state_, double[] _rate_) {
        _rate_[_rate_.length - 1] = 0.0;

    // Simple ODE parameters

        int i = -1;

        double alpha_d = _state_[++i];
        double alpha = _state_[++i];
        double int_err = _state_[++i];
        double gamma = _state_[++i];
        double gamma_d = _state_[++i];
        double time = _state_[++i];

        // end of Simple ODE parameters
	
	
  if (simulating_dynamics) {
	  // beta is the direction from the crank tip (a cos alpha, a sin alpha) to the output-link tip
	  // (d + c cos gamma, c sin gamma).
	  beta = Math.atan2(c*Math.sin(gamma)-a*Math.sin(alpha),d+c*Math.cos(gamma)-a*Math.cos(alpha));
	  beta_d= -Math.cos(alpha)*(a*c*(alpha_d+gamma_d)*Math.cos(gamma)/(b*b) + a*d*alpha_d/(b*b)) - a*c*(alpha_d+gamma_d)*Math.sin(alpha)*Math.sin(gamma)/(b*b) + c*d*gamma_d*Math.cos(gamma)/(b*b) + (a*a*alpha_d + c*c*gamma_d)/(b*b) ;
	  // PID torque with a target velocity of zero, so the derivative term damps alpha_d. Example:
	  // Kp 10, error 0.1, int_err 0 and alpha_d 0.2 give tau = 1.0 - 0.2 = 0.8.
	  tau = Kp*(alpha_desired-alpha)+Ki*int_err+Kd*(0-alpha_d);
	  
	  // Links a and c rotate about an end pivot (m L²/3), while b uses the centre value (m L²/12).
	  // With ma 0.5 and a 0.3, ia = 0.015.
	  ia = ma*a*a/3;
	  ib = mb*b*b/12;
	  ic = mc*c*c/3;
	  // The unknown vector is alpha_dd, beta_dd, gamma_dd and two Lagrange multipliers. Rows 0 to
	  // 2 are the link equations, and rows 3 and 4 are the x and y loop-closure equations
	  // differentiated twice.
	  M = new Matrix(5,5);
	  N = new Matrix(5,1);
	  
	  // Ecuaciones dinámicas con multiplicadores de Lagrange: M·[aceleraciones; multiplicadores] = N
	  
	  // Primera fila
	  M.set(0,0,a*a*mb + ia);
	  M.set(0,1,a*b*mb*Math.cos(alpha)*Math.cos(beta)/2 + a*b*mb*Math.sin(alpha)*Math.sin(beta)/2);
	  M.set(0,2,0);
	  M.set(0,3,a*(Math.sin(alpha)));
	  M.set(0,4,-a*(Math.cos(alpha)));
	  
	  // Segunda fila
	  M.set(1,0,a*b*mb*Math.cos(alpha)*Math.cos(beta)/2 + a*b*mb*Math.sin(alpha)*Math.sin(beta)/2);
	  M.set(1,1,(b*b*mb + 4*ib)/4);
	  M.set(1,2,0);
	  M.set(1,3,b*(Math.sin(beta)));
	  M.set(1,4,-b*(Math.cos(beta)));
	  
	  // Tercera fila
	  M.set(2,0,0);
	  M.set(2,1,0);
	  M.set(2,2,ic);
	  M.set(2,3,-c*(Math.sin(gamma)));
	  M.set(2,4,c*(Math.cos(gamma)));
	  
	  // Cuarta fila
	  M.set(3,0,-a*(Math.sin(alpha)));
	  M.set(3,1,-b*(Math.sin(beta)));
	  M.set(3,2,c*(Math.sin(gamma)));
	  M.set(3,3,0);
	  M.set(3,4,0);
	  
	  // Quinta fila
	  M.set(4,0,a*(Math.cos(alpha)));
	  M.set(4,1,b*(Math.cos(beta)));
	  M.set(4,2,-c*(Math.cos(gamma)));
	  M.set(4,3,0);
	  M.set(4,4,0);
	  
	  // Términos independientes
	  
	  N.set(0,0,tau - a*b*mb*beta_d*beta_d*Math.sin(alpha)*Math.cos(beta)/2 + a*b*mb*beta_d*beta_d*Math.cos(alpha)*Math.sin(beta)/2);
	  N.set(1,0, -(a*b*mb*alpha_d*alpha_d*Math.cos(alpha)*Math.sin(beta)/2 - a*b*mb*alpha_d*alpha_d*Math.sin(alpha)*Math.cos(beta)/2));
	  N.set(2,0,0);
	  N.set(3,0, -(- a*alpha_d*alpha_d*(Math.cos(alpha)) - b*beta_d*beta_d*(Math.cos(beta)) + c*gamma_d*gamma_d*(Math.cos(gamma))));
	  N.set(4,0, -(- a*alpha_d*alpha_d*(Math.sin(alpha)) - b*beta_d*beta_d*(Math.sin(beta)) + c*gamma_d*gamma_d*(Math.sin(gamma))));

	  // Only entries 0 and 2 are kept. beta and the multipliers are not integrated, and beta is
	  // recomputed from alpha and gamma instead.
	  Matrix Q = M.solve(N);
	  alpha_dd = Q.get(0, 0);
	  gamma_dd = Q.get(2, 0);
  } 
  
  i = -1;

		// The third rate is the tracking error, which makes int_err its time integral. The sixth
		// rate of 1 makes time advance at the same pace as the independent variable.
		_rate_[++i] = alpha_dd;
		_rate_[++i] = alpha_d;
		_rate_[++i] = alpha_desired - alpha;
		_rate_[++i] = gamma_d;
		_rate_[++i] = gamma_dd;
	_rate_[++i] = 1;

	// end of Simple ODE rate


    }


  	/**
  	 * Copies the state at the Zeno point into the fields and writes the same values back
  	 * unchanged, so returning true lets integration go on from that state.
  	 */
  	public boolean zenoEffectAction(Object odeEngine, double[] yn) {
      int _index = 0;
      alpha_d = yn[_index++];
      alpha = yn[_index++];
      int_err = yn[_index++];
      gamma = yn[_index++];
      gamma_d = yn[_index++];
      time = yn[_index++];
      _index = 0;
      yn[_index++] = alpha_d;
      yn[_index++] = alpha;
      yn[_index++] = int_err;
      yn[_index++] = gamma;
      yn[_index++] = gamma_d;
      yn[_index++] = time;
      return true;
    }

    private class _ODE_evolution1_Discontinuity1 implements Discontinuity {
        public String toString() {
          return  "Discontinuity page";
        }

        public double getTolerance() {
          return 0.00001;
        }

        public double evaluate(double[] _state_) {
          int index = 0;
          double alpha_d = _state_[index++];
          double alpha = _state_[index++];
          double int_err = _state_[index++];
          double gamma = _state_[index++];
          double gamma_d = _state_[index++];
          double time = _state_[index++];
          // end of State variables

          return 1.0;
        }

        /**
         * Exposes the solver state through the fields while _userCheck runs, then copies the
         * fields back so that any change made there reaches the solver. The check's result decides
         * whether the event is accepted.
         */
        public boolean action() {
          int index = 0;
          alpha_d = __state[index++];
          alpha = __state[index++];
          int_err = __state[index++];
          gamma = __state[index++];
          gamma_d = __state[index++];
          time = __state[index++];
          // end of States

          boolean accept = _userCheck();
          index = 0;
          __state[index++] = alpha_d;
          __state[index++] = alpha;
          __state[index++] = int_err;
          __state[index++] = gamma;
          __state[index++] = gamma_d;
          __state[index++] = time;
          return accept;
        }

        private boolean _userCheck() {
          boolean ok = true;
          
          return ok;

        }

    } // end of zone crossing class

  } // end of definition of ODE class evolution1

  /**
   * The single ODE object for the evolution page; _resetModel replaces it and _freeMemory clears
   * it.
   */
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * ODE objects keyed by page name. A lookup with an unknown name yields null, and the try blocks
   * below turn the resulting exception into a null result or a printed message.
   */
  protected Hashtable<String, EjsS_ODE> _privateOdesList = new Hashtable<String, EjsS_ODE>();

  public EjsS_ODE _getODE(String odeName) {
    try { return _privateOdesList.get(odeName); } catch(Exception exc) {return null;}
  }

  public InterpolatorEventSolver _getEventSolver(String odeName) {
    try { return _privateOdesList.get(odeName).getEventSolver(); } catch(Exception exc) {return null;}
  }

	public void _setSolverClass(String odeName, Class<?> solverType) {
		try { _privateOdesList.get(odeName).setSolverClass(solverType);  }
		catch(Exception exc) {
			System.err.println("There is no ODE with this name "+odeName);
		}
	}

	public String _setSolverClass(String odeName, String solverName) {
		// A null solver name is rejected before any lookup takes place.
		if(solverName == null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try { return _privateOdesList.get(odeName).setSolverClass(solverName);}
		catch(Exception exc) {
			System.err.println("There is no ODE with this name "+odeName);
			return null;
		}
	}



  /**
   * Projects the pose back onto f = (c sin gamma - a sin alpha)² + (d + c cos gamma - a cos
   * alpha)² - b² = 0. A is the partial of f with respect to gamma and B the partial with respect
   * to alpha. Only the angle whose slope is larger is corrected, and the other angle stays fixed.
   */
  public void _evolution2 () {
  	double tolerance=1e-6, correction;
    double A = (2*a*c*Math.cos(alpha)*Math.sin(gamma)) - (2*a*c*Math.sin(alpha)*Math.cos(gamma)) - (2*c*d*Math.sin(gamma)); 
	  double B = (Math.sin(alpha))*(2*a*c*Math.cos(gamma)+2*a*d) - 2*a*c*Math.cos(alpha)*Math.sin(gamma);
	  if (Math.abs(A) > Math.abs(B)) {
		  do {
		  	// Reuses the slope computed before the loop on every iteration and stops once a
		  	// correction is 1e-6 or smaller.
		  	correction = -(Math.pow(c*Math.sin(gamma) - a*Math.sin(alpha),2) + Math.pow(d + c*Math.cos(gamma) - a*Math.cos(alpha), 2) - b*b)/A;
			  gamma=gamma+correction;
		  } while (Math.abs(correction)>tolerance);
		  
		  A = (2*a*c*Math.cos(alpha)*Math.sin(gamma)) - (2*a*c*Math.sin(alpha)*Math.cos(gamma)) - (2*c*d*Math.sin(gamma));
		  B = (Math.sin(alpha))*(2*a*c*Math.cos(gamma)+2*a*d) - 2*a*c*Math.cos(alpha)*Math.sin(gamma);
		  // Differentiating f = 0 in time gives A·gamma_d + B·alpha_d = 0, solved here with slopes
		  // recomputed at the corrected pose.
		  gamma_d=-B*alpha_d/A;
	  } else {
		  do {
			  correction = -(Math.pow(c*Math.sin(gamma) - a*Math.sin(alpha),2) + Math.pow(d + c*Math.cos(gamma) - a*Math.cos(alpha), 2) - b*b)/B;
			  alpha=alpha+correction;
		  } while (Math.abs(correction)>tolerance);
		  
		  A = (2*a*c*Math.cos(alpha)*Math.sin(gamma)) - (2*a*c*Math.sin(alpha)*Math.cos(gamma)) - (2*c*d*Math.sin(gamma));
		  B = (Math.sin(alpha))*(2*a*c*Math.cos(gamma)+2*a*d) - 2*a*c*Math.cos(alpha)*Math.sin(gamma);
		  // Same relation as above, solved for alpha_d because in this branch alpha was the
		  // corrected angle.
		  alpha_d=-A*gamma_d/B;
	  }
	  
	  // beta and the drag handle are refreshed so that they follow the corrected angles.
	  beta = Math.atan2(c*Math.sin(gamma)-a*Math.sin(alpha),d+c*Math.cos(gamma)-a*Math.cos(alpha));
      xm = a * Math.cos(alpha);
      ym = a * Math.sin(alpha);
  }

  public void _constraints1 () {
  	// Maps gamma into (-π, π] for display; gamma itself is left unwrapped and can grow without
  	// bound.
  	gamma_wrapped = Math.atan2(Math.sin(gamma), Math.cos(gamma));
  }

 // definition to solve FK for a given alpha
 public double[] solveFK(double refalpha, int inv){
 
 // Finds beta with a half-angle tangent form, where inv picks one of the two assembly branches. A
 // negative radicand makes sqrt return NaN, so beta and gamma become NaN, and callers read that as
 // an unreachable pose. With the default lengths and alpha 0, the radicand is about 0.0975 and the
 // denominator -0.39. For inv -1 this gives beta ≈ 1.35 and gamma ≈ 2.24, with the joint at about
 // (0.39, 0.39).
 double beta;
 double gamma;
 double radicando;
 // Link lengths are read from the fields at call time, so the temporary swap of a and c in
 // compute_config_space applies here.
 double a = this.a;
 double b = this.b;
 double c = this.c;
 double d = this.d;
			   
	radicando = radicando_FK(refalpha,a,b,c,d);
	beta = 2*Math.atan((inv * Math.sqrt(radicando) + 2*a*b*Math.sin(refalpha))/(2*a*(b+d)*Math.cos(refalpha)-Math.pow(a,2)-Math.pow(b,2)-2*b*d+Math.pow(c,2)-Math.pow(d,2)));
 								
	gamma = Math.atan2(a*Math.sin(refalpha)/c + b*Math.sin(beta)/c , a*Math.cos(refalpha)/c + b*Math.cos(beta)/c - d/c);
	
	double[] result = new double[2];
	result[0] = beta;
	result[1] = gamma;
	
	
	return result;
 
 }

 double radicando_FK(double refalpha,double a,double b,double c,double d){
	// Discriminant of the half-angle equation; a negative value means there is no real pose for
	// refalpha. Example: the default lengths at refalpha 0 give -0.1764 + 0.1428 - 0.0081 - 0.0144
	// + 0.1536 ≈ 0.0975.
	double radicando = -4*Math.pow(a,2)*Math.pow(d,2)*Math.pow(Math.cos(refalpha),2) + 4*a*d*(Math.pow(a,2)-Math.pow(b,2)-Math.pow(c,2)+Math.pow(d,2))*Math.cos(refalpha) - Math.pow(a,4) + 2*Math.pow(a,2)*(Math.pow(b,2)+Math.pow(c,2)-Math.pow(d,2)) - (Math.pow(b,2)+2*b*d-Math.pow(c,2)+Math.pow(d,2))*(Math.pow(b,2)-2*b*d-Math.pow(c,2)+Math.pow(d,2));
	return radicando;
 }
 
//definition to solve conf space for every possibl b, c and d
  public void compute_config_space() {

	 // Samples 200 angles from q_min to q_max in steps of (q_max - q_min)/199, which is about
	 // 0.0316 with the defaults. conf_space is sized for 800 rows: two passes, two branches and
	 // 200 samples.
	 double q_low_aux,beta,gamma;
	 int n_points=200;
	 q_low_aux = this.q_min;
	 double deltaq=(this.q_max-this.q_min)/(n_points-1);
	 int counter_points = 0;
	 int counter_points_it = 0;
	 conf_space = new double[2*n_points*2][2];
	 coupler_curve = new double[n_points][2];
	 coupler_curve_whole = new double[2*n_points][2];
	 
	 // calculate config space for given b,c and a
	
	 for (int k=0;k<n_points;k++){
		 // Both branches are tried. conf_space and coupler_curve_whole take every reachable
		 // result, while coupler_curve takes only those whose sign equals a_m.
		 for(int i=-1;i<=1;i=i+2){
		 	double[] result = solveFK(q_low_aux,i);
		 	gamma = result[1];
		 	beta = result[0];
		 	if (!Double.isNaN(gamma)) {
			 	conf_space[counter_points][0] = q_low_aux;
			 	conf_space[counter_points][1] = gamma;
			 	
			 	// The coupler point is the crank tip plus coupler_dist along the angle beta +
			 	// coupler_ang.
			 	coupler_curve_whole[counter_points][0] = this.a*Math.cos(q_low_aux) + this.coupler_dist*Math.cos(beta+this.coupler_ang);
			 	coupler_curve_whole[counter_points][1] = this.a*Math.sin(q_low_aux) + this.coupler_dist*Math.sin(beta+this.coupler_ang);
			 	
			 	counter_points=counter_points+1;
			 	if (i==this.a_m) {
				 	coupler_curve[counter_points_it][0] = this.a*Math.cos(q_low_aux) + this.coupler_dist*Math.cos(beta+this.coupler_ang);
				 	coupler_curve[counter_points_it][1] = this.a*Math.sin(q_low_aux) + this.coupler_dist*Math.sin(beta+this.coupler_ang);
				 	
				 	counter_points_it=counter_points_it+1;
			 	}
		 	}
	 	}
	 	q_low_aux = q_low_aux+deltaq;
 	}
	// Trims the arrays to the filled rows. When nothing was reachable, a single (-999, -999) row
	// is stored so that the view still receives a non-empty array.
	if (counter_points_it>0) {
		coupler_curve = Arrays.copyOfRange(coupler_curve,0,counter_points_it);
		coupler_curve_whole = Arrays.copyOfRange(coupler_curve_whole,0,2*counter_points_it);
	} else {
	    coupler_curve=new double[][] {{-999, -999}};
	    coupler_curve_whole=new double[][] {{-999, -999}};
	}
	
	double A_aux = this.a;
	double C_aux = this.c;
	
	// Swapping a and c describes the linkage mirrored about x = d/2, in which the output link
	// becomes the crank.
	this.a=this.c;
	this.c=A_aux;
	
	q_low_aux=this.q_min;
	for (int k=0;k<n_points;k++){
			 for(int i=-1;i<=1;i=i+2){
			 	// Feeding π - q to the mirrored linkage treats each sample q as the output angle.
			 	// π minus the returned angle, wrapped to (-π, π], is then the matching crank
			 	// angle, so this pass samples the curve evenly in gamma.
			 	double[] result = solveFK(Math.PI-q_low_aux,i);
			 	gamma = result[1];
			 	if (!Double.isNaN(gamma)) {
				 	conf_space[counter_points][0] = Math.atan2(Math.sin(Math.PI-gamma), Math.cos(Math.PI-gamma));
				 	conf_space[counter_points][1] = q_low_aux;
				 	
				 	counter_points=counter_points+1;
			 	}
		 	}
	 	q_low_aux = q_low_aux+deltaq;
 	}
	 
	 // a and c must be restored before the marker formulas below, which use the original lengths.
	 this.a=A_aux;
	 this.c=C_aux;
	 
	 if (counter_points>0) {
		conf_space = Arrays.copyOfRange(conf_space,0,counter_points);
	} else {
	    conf_space=new double[][] {{-999, -999}};
	}
	pslocus = new double[][]{{-999, -999}, {-999, -999}, {-999, -999}, {-999, -999}};

	// Evaluar si los b+c están dentro del rango de la manivela
	
	double constraint = ((a*a + d*d - (b+c)*(b+c))/(2*a*d));
	if (Math.abs(constraint) <= 1) {
		double primero = Math.acos((a*a + d*d - (b+c)*(b+c))/(2*a*d));
		pslocus[0][0] = primero;
		pslocus[0][1] = -Math.PI - 0.2;
		pslocus[1][0] = -primero;
		pslocus[1][1] = -Math.PI - 0.2;
	}
	// Folded case using b - c. With the defaults, 0.57/0.42 ≈ 1.357 exceeds 1, so rows 2 and 3
	// keep their -999 values.
	constraint = ((a*a + d*d - (b-c)*(b-c))/(2*a*d));
	if (Math.abs(constraint) <= 1) {
		double primero = Math.acos((a*a + d*d - (b-c)*(b-c))/(2*a*d));
		pslocus[2][0] = primero;
		pslocus[2][1] = -Math.PI - 0.2;
		pslocus[3][0] = -primero;
		pslocus[3][1] = -Math.PI - 0.2;
	}
  }

  // Methods for the view elements
  public void _method_for_main_window_onClosing () {
    // Closing the main window also hides the help and time-response windows.
    _view.help_Window.setVisible(false);
    _view.time_response_window.setVisible(false);
  }
  public double _method_for_drawingPanel_minimumY () {
    double result = (-0.625);
    return result;
  }
  public double _method_for_drawingPanel_maximumY () {
    double result = (0.625);
    return result;
  }
  public double[] _method_for_coupler_xData () {
    // Polyline through the crank tip, the coupler point and the output-link tip.
    double[] result = new double[] {a*Math.cos(alpha), a*Math.cos(alpha) + coupler_dist*Math.cos(beta+coupler_ang), d+c*Math.cos(gamma)};
    return result;
  }
  public double[] _method_for_coupler_yData () {
    double[] result = new double[] {a*Math.sin(alpha), a*Math.sin(alpha) + coupler_dist*Math.sin(beta+coupler_ang), c*Math.sin(gamma)};
    return result;
  }
  public boolean _method_for_coupler_visible () {
    // The coupler drawing is hidden while gamma is NaN, which is the case for a pose solveFK could
    // not reach.
    boolean result = (!Double.isNaN(gamma));
    return result;
  }
  public double _method_for_barra_a_negativa_sizeX () {
    double result = (-a*Math.cos(alpha));
    return result;
  }
  public double _method_for_barra_a_negativa_sizeY () {
    double result = (-a*Math.sin(alpha));
    return result;
  }
  /**
   * Midpoint of the crank, half of a along alpha.
   */
  public double _method_for_barra_a_x () {
    double result = (a/2*Math.cos(alpha));
    return result;
  }
  public double _method_for_barra_a_y () {
    double result = (a/2*Math.sin(alpha));
    return result;
  }
  public double _method_for_barra_c_negativa_sizeX () {
    double result = (-c*Math.cos(gamma));
    return result;
  }
  public double _method_for_barra_c_negativa_sizeY () {
    double result = (-c*Math.sin(gamma));
    return result;
  }
  public double _method_for_barra_c_x () {
    // Midpoint of the output link, offset by d because that link pivots at (d, 0).
    double result = (c/2*Math.cos(gamma)+d);
    return result;
  }
  public double _method_for_barra_c_y () {
    double result = (c/2*Math.sin(gamma));
    return result;
  }
  public double _method_for_fraccion_A_sizeX () {
    double result = ((A)*a);
    return result;
  }
  public double _method_for_barra_b_x () {
    // Midpoint of the coupler: the crank tip plus half of b along beta.
    double result = (a*Math.cos(alpha) + b/2*Math.cos(beta));
    return result;
  }
  public double _method_for_barra_b_y () {
    double result = (a*Math.sin(alpha) + b/2*Math.sin(beta));
    return result;
  }
  public double _method_for_fraccion_C_sizeX () {
    double result = (c*C);
    return result;
  }
  public void _method_for_apoyo_dcho_dragAction () {
    // Recomputes the pose and every configuration-space curve after this drag.
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public double _method_for_joint_ab_DRIVER_x () {
    double result = (a*Math.cos(alpha));
    return result;
  }
  public double _method_for_joint_ab_DRIVER_y () {
    double result = (a*Math.sin(alpha));
    return result;
  }
  public double _method_for_joint_bc_SWITCH_AM_x () {
    double result = (d+c*Math.cos(gamma));
    return result;
  }
  public double _method_for_joint_bc_SWITCH_AM_y () {
    double result = (c*Math.sin(gamma));
    return result;
  }
  public void _method_for_joint_bc_SWITCH_AM_pressAction () {
    // Switch between the two assembly modes
    if (a_m == 1) a_m = -1;
    else a_m = 1;
    // After the toggle, the same alpha is solved on the other branch and the curves are rebuilt so
    // that coupler_curve follows the new mode.
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_joint_drag_dragAction () {
    // The angle of the dragged handle becomes alpha, clamped to [q_min, q_max], and the handle is
    // snapped back onto the circle of radius a. Example: a handle dragged to (0, 0.6) with a 0.3
    // gives alpha π/2 and a handle at (0, 0.3). The lengths are unchanged, so the curves are not
    // rebuilt.
    alpha = Math.atan2(ym, xm);
    if (alpha > q_max) alpha = q_max;
    if (alpha < q_min) alpha = q_min;
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
  }
  public double _method_for_q_min_sizeX () {
    // A segment of length 100 along q_min reaches far past the ±0.625 vertical range of the
    // drawing; the default -π gives (-100, about 0).
    double result = (100*Math.cos(q_min));
    return result;
  }
  public double _method_for_q_min_sizeY () {
    double result = (100*Math.sin(q_min));
    return result;
  }
  public double _method_for_q_max_sizeX () {
    double result = (100*Math.cos(q_max));
    return result;
  }
  public double _method_for_q_max_sizeY () {
    double result = (100*Math.sin(q_max));
    return result;
  }
  public double _method_for_in1_sizeX () {
    // The direction of this segment is a fixed constant; only its length follows |a|, and the same
    // pattern with |a| or |c| repeats below.
    double result = (Math.abs(a)*Math.cos(0.11693705988362009));
    return result;
  }
  public double _method_for_in1_sizeY () {
    double result = (Math.abs(a)*Math.sin(0.11693705988362009));
    return result;
  }
  public double _method_for_out1_sizeX () {
    double result = (Math.abs(c)*Math.cos(0.8217010118389303));
    return result;
  }
  public double _method_for_out1_sizeY () {
    double result = (Math.abs(c)*Math.sin(0.8217010118389303));
    return result;
  }
  public double _method_for_in2_sizeX () {
    double result = (Math.abs(a)*Math.cos(0.8726646259971648));
    return result;
  }
  public double _method_for_in2_sizeY () {
    double result = (Math.abs(a)*Math.sin(0.8726646259971648));
    return result;
  }
  public double _method_for_out2_sizeX () {
    double result = (Math.abs(c)*Math.cos(1.2762720155208536));
    return result;
  }
  public double _method_for_out2_sizeY () {
    double result = (Math.abs(c)*Math.sin(1.2762720155208536));
    return result;
  }
  public double _method_for_in3_sizeX () {
    double result = (Math.abs(a)*Math.cos(1.6283921921107094));
    return result;
  }
  public double _method_for_in3_sizeY () {
    double result = (Math.abs(a)*Math.sin(1.6283921921107094));
    return result;
  }
  public double _method_for_out3_sizeX () {
    double result = (Math.abs(c)*Math.cos(1.9657643365212134));
    return result;
  }
  public double _method_for_out3_sizeY () {
    double result = (Math.abs(c)*Math.sin(1.9657643365212134));
    return result;
  }
  public double _method_for_drawingPanel2_minimumX () {
    // The x range leaves 0.25 of margin beyond ±π, and the y floor of -π - 0.5 leaves room for the
    // slider row at -π - 0.2 and the buttons at -π - 0.4.
    double result = (-Math.PI-0.25);
    return result;
  }
  public double _method_for_drawingPanel2_maximumX () {
    double result = (Math.PI+0.25);
    return result;
  }
  public double _method_for_drawingPanel2_minimumY () {
    double result = (-Math.PI-0.5);
    return result;
  }
  public double _method_for_drawingPanel2_maximumY () {
    double result = (Math.PI);
    return result;
  }
  public void _method_for_drawingPanel2_pressaction () {
    // A click sets the PID target to the alpha under the mouse, since the x axis of this panel is
    // alpha; clicks are ignored when dynamics are off.
    if (simulating_dynamics) alpha_desired = _view.drawingPanel2.getMouseX();
  }
  public double _method_for_graph_slider_alpha_x () {
    double result = (-Math.PI);
    return result;
  }
  public double _method_for_graph_slider_alpha_y () {
    double result = (-Math.PI-0.2);
    return result;
  }
  public double _method_for_graph_slider_alpha_sizeX () {
    double result = (2*Math.PI);
    return result;
  }
  public double _method_for_bordes_pm_pi_sizeX () {
    double result = (2*Math.PI);
    return result;
  }
  public double _method_for_bordes_pm_pi_sizeY () {
    double result = (2*Math.PI);
    return result;
  }
  public double _method_for_graph_slider_alpha_text_y () {
    double result = (-Math.PI);
    return result;
  }
  public double _method_for_graph_slider_alpha_current_y () {
    double result = (-Math.PI-0.2);
    return result;
  }
  public void _method_for_graph_slider_alpha_current_dragAction () {
    // The drag has already moved alpha; it is clamped here and the pose solved, without rebuilding
    // the curves.
    if (alpha > q_max) alpha = q_max;
    if (alpha < q_min) alpha = q_min;
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
  }
  public double _method_for_increase_alpha_y () {
    double result = (-Math.PI-0.4);
    return result;
  }
  public double _method_for_decrease_alpha_y () {
    double result = (-Math.PI-0.4);
    return result;
  }
  public double _method_for_desired_alpha_y () {
    double result = (-Math.PI);
    return result;
  }
  public double _method_for_desired_alpha_sizeY () {
    double result = (2*Math.PI);
    return result;
  }
  public double _method_for_slider_alpha_minimum () {
    double result = (-Math.PI);
    return result;
  }
  public double _method_for_slider_alpha_maximum () {
    double result = (Math.PI);
    return result;
  }
  public void _method_for_slider_alpha_dragaction () {
    // Handlers that only move alpha solve the pose but leave the curves alone.
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
  }
  public void _method_for_current_alpha_action () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
  }
  public void _method_for_slider_a_dragaction () {
    // Handlers for geometry inputs solve the pose and rebuild every curve; the following handlers
    // repeat this same body.
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_box_current_a_action () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_slider_b_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_box_current_b_action () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_slider_c_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_box_current_c_action () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_slider_d_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_box_current_d_action () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_slider_h_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_box_current_h_action () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public double _method_for_slider_phi_minimum () {
    double result = (-Math.PI);
    return result;
  }
  public double _method_for_slider_phi_maximum () {
    double result = (Math.PI);
    return result;
  }
  public void _method_for_slider_phi_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_box_current_phi_action () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_botonDosEstados2_actionOn () {
    // Resets time, sets the target equal to the current alpha and clears the integral and the
    // rates, so the PID starts with zero error. clear_time_plots is true only during the view
    // update so that the plots clear once, before dynamics are enabled and playback starts.
    time = 0;
    alpha_desired = alpha;
    int_err = 0;
    alpha_d = 0;
    beta_d = 0;
    gamma_d = 0;
    // Clear the time plots before starting the dynamic simulation
    clear_time_plots = true;
    _view.update();
    clear_time_plots = false;
    simulating_dynamics = true;
    _play();
  }
  public void _method_for_botonDosEstados2_actionOff () {
    // Playback pauses before the dynamic rate is switched off, and the pose stays where the
    // simulation left it.
    _pause();
    simulating_dynamics = false;
  }
  public void _method_for_boton4_action () {
    _view.time_response_window.show();
  }
  public void _method_for_boton_action () {
    _view.help_Window.show();
  }
  public void _method_for_deslizador32222_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_deslizador3222_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public void _method_for_botonDosEstados_actionOn () {
    _play();
  }
  public void _method_for_botonDosEstados_actionOff () {
    // Stops playback and returns t, alpha and alpha_d to zero, then re-poses the linkage at alpha
    // 0.
    _pause();
    t = 0;
    alpha = 0;
    alpha_d = 0;
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
  }
  public double _method_for_deslizador322_minimum () {
    double result = (-Math.PI);
    return result;
  }
  public double _method_for_deslizador322_maximum () {
    double result = (Math.PI);
    return result;
  }
  public void _method_for_deslizador322_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public double _method_for_deslizador32_minimum () {
    double result = (-Math.PI);
    return result;
  }
  public double _method_for_deslizador32_maximum () {
    double result = (Math.PI);
    return result;
  }
  public void _method_for_deslizador32_dragaction () {
    double[] result = solveFK(alpha, a_m);
    xm = a*Math.cos(alpha);
    ym = a*Math.sin(alpha);
    beta = result[0];
    gamma = result[1];
    compute_config_space();
  }
  public double _method_for_panelConEjes_minimumX () {
    // Scrolling time window of width horizon. With time 5 and horizon 3 the axis starts at 2, and
    // before time reaches 3 it starts at 0.
    double result = (Math.max(0, time-horizon));
    return result;
  }
  public String _method_for_panelConEjes_title () {
    // Title shows the raw, unformatted alpha value.
    String result = ("alpha: " + alpha);
    return result;
  }
  public double _method_for_panelConEjes3_minimumX () {
    double result = (Math.max(0, time-horizon));
    return result;
  }
  public String _method_for_panelConEjes3_title () {
    // Title shows the raw torque last computed by getRate.
    String result = ("tau: " + tau);
    return result;
  }
}
