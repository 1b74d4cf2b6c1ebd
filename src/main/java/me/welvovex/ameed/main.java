package me.welvovex.ameed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Launcher activity. It waits until the starter service has been created, then builds the root
 * layout with one content panel, shows the splash fragment and then the search page in it, and
 * creates the exit, update and announcement dialogs.
 */
public class main extends Activity {
	public static main mostCurrent;
	public static BA processBA;
	private static boolean processGlobalsInitialized;
	BALayout layout;
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Runs the process globals of every module once per process. starter calls it by reflection
	 * from its onCreate.
	 */
	public static void initializeProcessGlobals() {
		if (processGlobalsInitialized)
			return;
		processGlobalsInitialized = true;
		try {
			main._process_globals();
			starter._process_globals();
			strings._process_globals();
			codes._process_globals();
			getword._process_globals();
			b4a.example.dateutils._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		processBA = new BA(this, null, null, "me.welvovex.ameed", "me.welvovex.ameed.main");
		processBA.loadHtSubs(main.class);
		// Activity_Create runs only after the starter service has been created.
		if (starter.processBA == null) {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					afterFirstLayout();
				}
			});
			startService(new Intent(this, starter.class));
		}
		else
			afterFirstLayout();
	}
	private void afterFirstLayout() {
		_activity.setObject(layout);
		processBA.raiseEvent(null, "activity_create", true);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Object handled = processBA.raiseEvent(null, "activity_keypress", keyCode);
			if (handled != null && (Boolean) handled)
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Called by name on the activity (show, codes._removehtmltags): the text of an HTML fragment.
	 */
	public String html2text(String html) {
		return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public static anywheresoftware.b4a.objects.PanelWrapper _content = null;
public static me.welvovex.ameed.search _search = null;
public static me.welvovex.ameed.exitform_banner2 _exit = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public static String  _process_globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_search = new me.welvovex.ameed.search();
_exit = new me.welvovex.ameed.exitform_banner2();
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * The splash shows for a second before the search page replaces it.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(me.welvovex.ameed.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
me.welvovex.ameed.main parent;
boolean _firsttime;
me.welvovex.ameed.splash _splash = null;
com.aghajari.fragments.Amir_FragmentTransaction _ft = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
_activity.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
starter._intadmobhight = codes._setadmobheight(ba,_activity);
_splash = new me.welvovex.ameed.splash();
_splash._initialize(ba);
_ft = new com.aghajari.fragments.Amir_FragmentTransaction();
_ft.Initialize(ba);
_ft.Replace3((Object)(_content.getObject()),_splash._fragment.getObject());
_ft.Commit();
_exit = new me.welvovex.ameed.exitform_banner2();
_exit._initialize(ba,_activity,"b3");
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (1000));
this.state = 1;
return;
case 1:
this.state = -1;
_search = new me.welvovex.ameed.search();
_search._initialize(ba,_content);
_ft = new com.aghajari.fragments.Amir_FragmentTransaction();
_ft.Initialize(ba);
_ft.Replace3((Object)(_content.getObject()),_search._fragment.getObject());
_ft.Commit();
new me.welvovex.ameed.update_app()._initialize(ba,_activity);
new me.welvovex.ameed.cfirsttimed()._initialize(ba,_activity,strings._getfirstdialog(ba),anywheresoftware.b4a.keywords.Common.False);
break;
}
}
}
}
/**
 * Back closes the drawer first, then a page on the back stack, then shows the exit dialog.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// During the splash the search page and its drawer are not built yet.
if (_search.ba != null && _search._navi1.getNavigationPanel().IsInitialized() && _search._closedrawer()) {
return anywheresoftware.b4a.keywords.Common.True;
}
if (mostCurrent.getFragmentManager().getBackStackEntryCount()>0) {
mostCurrent.getFragmentManager().popBackStack();
return anywheresoftware.b4a.keywords.Common.True;
}
_showexit();
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _showexit() throws Exception{
_exit._prepare_show();
return "";
}
}
