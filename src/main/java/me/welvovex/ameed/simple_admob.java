/*
 * Adds a standard-size banner ad along the bottom 50 dip of a caller's panel, then loads it when
 * LoadBanner is called. Initialize must run before LoadBanner, because Initialize creates and
 * attaches the ad view. A failed load only logs its message, and a successful load runs no code.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class simple_admob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance. The static sub table is filled by reflection for the
     * first instance and then shared by the rest. Running class_globals afterwards is what creates
     * _bannerad, so it exists only after this call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.simple_admob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", simple_admob.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Records the sender but reports every sub name as not found here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
/**
 * The error is only logged, and the banner view stays where it was added.
 */
public String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
 //BA.debugLineNum = 40;BA.debugLine="Sub BannerAd_FailedToReceiveAd(ErrorMessage As Str";
 //BA.debugLineNum = 41;BA.debugLine="Log(ErrorMessage)";
__c.LogImpl("715073283",_errormessage,0);
 //BA.debugLineNum = 42;BA.debugLine="End Sub";
return "";
}
public String  _bannerad_receivead() throws Exception{
 //BA.debugLineNum = 26;BA.debugLine="Private Sub BannerAD_ReceiveAD";
 //BA.debugLineNum = 30;BA.debugLine="End Sub";
return "";
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 6;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 7;BA.debugLine="Private BannerAd As AdView";
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
 //BA.debugLineNum = 8;BA.debugLine="End Sub";
return "";
}
/**
 * P must already have its final height. For example, with P 800 px tall and a density of 2, the
 * banner top is 800 − 100 = 700 and it fills the last 100 px.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _key,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 10;BA.debugLine="Sub Initialize(Key As String, P As Panel)";
 //BA.debugLineNum = 12;BA.debugLine="BannerAd.Initialize2(\"BannerAd\",Key,BannerAd.SIZE";
_bannerad.Initialize2(ba,"BannerAd",_key,_bannerad.SIZE_BANNER);
 //BA.debugLineNum = 13;BA.debugLine="P.AddView(BannerAd,0,P.Height-DipToCurrent(50),P.";
_p.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (_p.getHeight()-__c.DipToCurrent((int) (50))),_p.getWidth(),__c.DipToCurrent((int) (50)));
 //BA.debugLineNum = 15;BA.debugLine="End Sub";
return "";
}
/**
 * This needs Initialize first, or the AdView is still uninitialized.
 */
public String  _loadbanner() throws Exception{
 //BA.debugLineNum = 21;BA.debugLine="Public Sub LoadBanner()";
 //BA.debugLineNum = 23;BA.debugLine="BannerAd.LoadAdWithTestDevice(\"YOUR_TEST_DEVICE_ID\")";
_bannerad.LoadAdWithTestDevice("YOUR_TEST_DEVICE_ID");
 //BA.debugLineNum = 24;BA.debugLine="End Sub";
return "";
}
}
