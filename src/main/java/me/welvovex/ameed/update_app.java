/*
 * Shows an update dialog over an activity when the app data in starter's _appdata asks for one.
 * _initialize sets up the class's BA and globals, then calls _startit at once. _startit reads the
 * active, version and text keys through _get_data and builds an mdialog from a layout. It then
 * fills four views of that dialog by index. _get_data turns a missing map, an empty map or a
 * failed lookup into the string "null", so later checks compare against that string.
 */
package me.welvovex.ameed;

import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class update_app extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the method table is loaded once on the first instance and shared by all later
     * instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.update_app");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			// In shell mode _class_globals is invoked by reflection; otherwise it is raised as an
			// event.
			getClass().getMethod("_class_globals", me.welvovex.ameed.update_app.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public java.lang.Object callSub(String sub, java.lang.Object sender, java.lang.Object[] args) throws java.lang.Exception {
        // Stores the sender, then reports SubNotFound for every sub name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _param = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String  _class_globals() throws Exception{
_param = new anywheresoftware.b4a.objects.collections.Map();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
// Returns the app data value for the key, or "null" when there is none.
public String  _get_data(String _strk) throws Exception{
String _s = "";
try {
// An uninitialized or empty map returns "null" without a lookup.
if (_starter._appdata.IsInitialized()==__c.False || _starter._appdata.getSize()==0) { 
return "null";
 };
_s = BA.ObjectToString(_starter._appdata.Get((Object)(_strk)));
 } 
       catch (Exception e) {
			// On any exception the key is logged and "null" is returned.
			ba.setLastException(e);
_s = "null";
__c.LogImpl("712517384",_strk,0);
 };
return _s;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
innerInitialize(_ba);
// The update check runs right after setup, so creating the object is enough to show the dialog.
_startit(_act);
return "";
}
public String  _startit(anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
me.welvovex.ameed.mdialog _dialog = null;
try {
if (_starter._appdata.IsInitialized()==__c.False) { 
return "";};
// A value of "0" or a missing key turns the dialog off.
if (_get_data("active").equals("0") || _get_data("active").equals("null")) { 
return "";};
// no update dialog when the installed version is newer
if (__c.Application.getVersionCode()>(double)(Double.parseDouble(_get_data("version")))) { 
return "";};
_dialog = new me.welvovex.ameed.mdialog();
_dialog._initialize(ba,(Object)(_act.getObject()),"lyt_update_app",__c.True);
_dialog._show();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// One wrapper is repointed at views 0 to 3 in turn, which get the title, text, button text and
// exit text.
_lbl.setObject((TextView)(_dialog._getview(0).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_get_data("title")));
_lbl.setObject((TextView)(_dialog._getview(1).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_get_data("text")));
_lbl.setObject((TextView)(_dialog._getview(2).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_get_data("buttontext")));
// The tag is "open" followed by the link, so a link "x" gives "openx".
_lbl.setTag((Object)("open"+_get_data("buttonlink")));
_lbl.setObject((TextView)(_dialog._getview(3).getObject()));
_lbl.setText(BA.ObjectToCharSequence(_get_data("exittext")));
} 
       catch (Exception e) {
			// Errors are logged, not rethrown; views filled before a failure keep their text.
			ba.setLastException(e);
__c.LogImpl("712582960",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
}
