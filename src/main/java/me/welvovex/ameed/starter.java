/*
 * Runs as the app's starter service and sets up state shared across the whole process. The first
 * onCreate builds the shared BA, calls main's initializeProcessGlobals by reflection and loads the
 * sub table, then raises service_create. service_create loads the fonts, starts the app data
 * download, copies the bundled database into internal storage if that file is absent, opens it,
 * and fills the letter map and the favourites list. Start requests pass through StarterHelper to
 * handleStart, which raises service_start. The objects that service_create fills are created in
 * _process_globals, so that must run first. The static fields are state that other modules read,
 * such as update_app reading _appdata.
 */
package me.welvovex.ameed;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class starter extends Service {
	/**
	 * Set on every onCreate; _service_start reaches the current instance's ServiceHelper through
	 * it.
	 */
	static starter mostCurrent;
    /**
     * Shared by the whole process; it is created only while null, so a recreated service reuses
     * it.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the globals initializer and
        // loads subs; later creations skip all of it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "me.welvovex.ameed", "me.welvovex.ameed.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Any reflection failure is wrapped in a RuntimeException, which aborts service
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the name-to-method table that handleStart looks up in.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own helper, and processBA.service is repointed at the current
        // instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) 
			processBA.raiseEvent2(null, true, "CREATE", true, "me.welvovex.ameed.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs the runnables queued through addWaitForLayout, such as the one onStartCommand may
        // add.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start path forwards to onStartCommand with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If StarterHelper.onStartCommand returns false, the start is deferred as a queued
    	// runnable that raises service_create again, handles the start and then removes its wait
    	// entry.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed unless
		// start intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Subs are looked up by lowercase name; if there is no service_start sub, nothing is
    	// raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The handler's parameter count picks the call: _service_start here takes one
    		// IntentWrapper, so the wrapped intent is passed.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only the superclass runs; no service_destroy event is raised.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
	@Override
	public android.os.IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Number of days that service_create turns into seconds for the download cache.
 */
public static int _cachdrobboxdays = 0;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontsanslight = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontsansbold = null;
public static anywheresoftware.b4a.sql.SQL _sql = null;
public static anywheresoftware.b4a.objects.collections.Map _guide = null;
public static anywheresoftware.b4a.objects.collections.Map _tid = null;
public static anywheresoftware.b4a.objects.collections.List _favlist = null;
/**
 * File name in internal storage that the bundled database is copied to and opened from.
 */
public static String _strnewdbname = "";
public static String _strword = "";
public static Object _objsearch = null;
public static int _intadmobhight = 0;
public static anywheresoftware.b4a.objects.collections.List _lstbannersadunit = null;
public static anywheresoftware.b4a.objects.collections.List _lstintrestitialunits = null;
public static int _intcurrentbanner = 0;
public static int _intcurrentinterstitial = 0;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static anywheresoftware.b4a.objects.collections.Map _appdata = null;
public static anywheresoftware.b4a.objects.collections.List _wordlist = null;
public dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returns True for every error and stack trace.
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Clears the favourites list and refills it with the word column of every fav row, so _sql must
 * already be open. An empty table gives a limit of -1, so the loop does not run.
 */
public static String  _fill_fav_list() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _i = 0;
_favlist.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_sql.ExecQuery("select * from fav")));
{
final int step3 = 1;
final int limit3 = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
// With 3 rows the limit is 2, so positions 0, 1 and 2 are read in order.
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_cur.setPosition(_i);
_favlist.Add((Object)(_cur.GetString("word")));
 }
};
_cur.Close();
return "";
}
// Maps each Persian letter to its letter code.
public static String  _fill_tid() throws Exception{
// Initialize clears earlier entries; the 33 keys are single characters, and the codes run t01 to
// t33 in insertion order with zero-padded numbers.
_tid.Initialize();
_tid.Put((Object)("آ"),(Object)("t01"));
_tid.Put((Object)("ا"),(Object)("t02"));
_tid.Put((Object)("ب"),(Object)("t03"));
_tid.Put((Object)("پ"),(Object)("t04"));
_tid.Put((Object)("ت"),(Object)("t05"));
_tid.Put((Object)("ث"),(Object)("t06"));
_tid.Put((Object)("ج"),(Object)("t07"));
_tid.Put((Object)("چ"),(Object)("t08"));
_tid.Put((Object)("ح"),(Object)("t09"));
_tid.Put((Object)("خ"),(Object)("t10"));
_tid.Put((Object)("د"),(Object)("t11"));
_tid.Put((Object)("ذ"),(Object)("t12"));
_tid.Put((Object)("ر"),(Object)("t13"));
_tid.Put((Object)("ز"),(Object)("t14"));
_tid.Put((Object)("ژ"),(Object)("t15"));
_tid.Put((Object)("س"),(Object)("t16"));
_tid.Put((Object)("ش"),(Object)("t17"));
_tid.Put((Object)("ص"),(Object)("t18"));
_tid.Put((Object)("ض"),(Object)("t19"));
_tid.Put((Object)("ط"),(Object)("t20"));
_tid.Put((Object)("ظ"),(Object)("t21"));
_tid.Put((Object)("ع"),(Object)("t22"));
_tid.Put((Object)("غ"),(Object)("t23"));
_tid.Put((Object)("ف"),(Object)("t24"));
_tid.Put((Object)("ق"),(Object)("t25"));
_tid.Put((Object)("ک"),(Object)("t26"));
_tid.Put((Object)("گ"),(Object)("t27"));
_tid.Put((Object)("ل"),(Object)("t28"));
_tid.Put((Object)("م"),(Object)("t29"));
_tid.Put((Object)("ن"),(Object)("t30"));
_tid.Put((Object)("و"),(Object)("t31"));
_tid.Put((Object)("ه"),(Object)("t32"));
_tid.Put((Object)("ی"),(Object)("t33"));
return "";
}
public static String  _process_globals() throws Exception{
_cachdrobboxdays = 0;
_fontsanslight = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fontsansbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_sql = new anywheresoftware.b4a.sql.SQL();
_guide = new anywheresoftware.b4a.objects.collections.Map();
_tid = new anywheresoftware.b4a.objects.collections.Map();
_favlist = new anywheresoftware.b4a.objects.collections.List();
// The copy step checks this name only, so changing it makes the bundled database be copied again
// under the new name.
_strnewdbname = "db7";
_strword = "";
_objsearch = new Object();
_intadmobhight = 0;
_lstbannersadunit = new anywheresoftware.b4a.objects.collections.List();
_lstintrestitialunits = new anywheresoftware.b4a.objects.collections.List();
_intcurrentbanner = 0;
_intcurrentinterstitial = 0;
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_appdata = new anywheresoftware.b4a.objects.collections.Map();
_wordlist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _service_create() throws Exception{
me.welvovex.ameed.download_data _download = null;
// Both fonts are loaded into the shared wrappers created in _process_globals.
_fontsanslight.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_light.ttf")));
_fontsansbold.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile_bold.ttf")));
// app data is cached for the given number of days
_download = new me.welvovex.ameed.download_data();
// The last argument is 86400 seconds times the days field, so 2 days gives 172800; while the field
// is 0 it is 0. _appdata is the map that update_app reads.
_download._initialize(processBA,"https://files.example/s/app_data.txt",_appdata,(int) (60*60*24*_cachdrobboxdays));
// copy the bundled database on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strnewdbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"extera/db.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strnewdbname);
 };
// False means the file is not created if missing; the copy above ensures it exists.
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strnewdbname,anywheresoftware.b4a.keywords.Common.False);
_guide.Initialize();
// Both fills run after the database is opened, because the favourites query needs it.
_fill_tid();
_fill_fav_list();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static  String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Stops the helper's automatic foreground mode on the current instance before anything else runs.
mostCurrent._service.StopAutomaticForeground();
try {
_analytics.Initialize();
anywheresoftware.b4a.keywords.Common.LogImpl("7589839","_______________________________",anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.LogImpl("7589840","FirebaseAnalytics Initialized",anywheresoftware.b4a.keywords.Common.Colors.Green);
 } 
       catch (Exception e) {
			// A failure to initialize analytics is only logged in red with its message; the start
			// still completes.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("7589842","FirebaseAnalytics Error \n"+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Starts the starter service from a broadcast and attaches any received intent as an extra under
 * an internal key; a null intent starts it without the extra.
 */
public static class starter_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, starter.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
    }

}
}
