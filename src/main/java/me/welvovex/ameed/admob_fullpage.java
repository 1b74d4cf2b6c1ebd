/*
 * Wraps an AdMob interstitial. _initialize builds it once from a flagged unit string and asks it
 * to load; _showit later displays it only when it is ready. The iad events report load results,
 * and failures are logged. _initialize must come first, since it creates the BA context and the
 * _iad wrapper that the other methods read.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class admob_fullpage extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
    
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
	/**
	 * Creates the BA context once and fills the shared static sub table on first use, then resets
	 * the globals by reflection in shell mode or through the class_globals event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.admob_fullpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", me.welvovex.ameed.admob_fullpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
/**
 * Replaces the interstitial with a fresh, uninitialized wrapper, so the next _initialize call
 * builds it again.
 */
public String  _class_globals() throws Exception{
_iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public String  _getunit() throws Exception{
return "";
}
public String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("71179649",_errorcode,0);
return "";
}
public String  _iad_presentscreen() throws Exception{
return "";
}
public String  _iad_receivead() throws Exception{
return "";
}
/**
 * Units shorter than seven characters return at once. The interstitial is created only on the
 * first call that passes the flag check; later calls go straight to LoadAd and keep the first unit
 * id. For example, "1xyz1234" creates the interstitial with unit "xyz1234".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _unit) throws Exception{
String _unitid = "";
innerInitialize(_ba);
if (_unit.length()<7) { 
if (true) return "";};
if (_iad.IsInitialized()==__c.False) { 
// units starting with "0" load no ad; a leading "1" is stripped
if (_unit.startsWith("0")) { 
if (true) return "";};
if (_unit.startsWith("1")) { 
_unitid = _unit.substring((int) (1));}
else {
_unitid = _unit;};
// The event prefix iad ties the load callbacks to the _iad_ subs of this class.
_iad.Initialize(ba,"iad",_unitid);
 };
if (_iad.IsInitialized()) { 
_iad.LoadAd();};
return "";
}
/**
 * Does nothing while the ad is not loaded. Any exception from Show is stored as the last exception
 * and logged, not thrown.
 */
public String  _showit() throws Exception{
try {
if (_iad.IsInitialized() && _iad.getReady()) { 
_iad.Show();};
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("7983046",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
return "";
}
/**
 * Takes the ShowPercentage entry of the parser's next JSON object and converts it to an int.
 */
public int  _showpercentage() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_res = new anywheresoftware.b4a.objects.collections.Map();
_res = _jp.NextObject();
return (int) (BA.ObjectToNumber(_res.Get((Object)("ShowPercentage"))));
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
