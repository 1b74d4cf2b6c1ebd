package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class apppage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    static private HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance. The static sub table is filled by reflection for
     * the first instance and reused by later ones. Then the class globals run.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.apppage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", me.welvovex.ameed.apppage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String _class_globals() throws Exception{
return "";
}
public String _getpackagename(String _url) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
_m = __c.Regex.Matcher("id=(.+)",_url);
while ((_m.Find())) {
_url = _m.Group((int) (1));
 }
;
return _url;
}
public String _initialize(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
if (_url.contains("play.google.com")) { 
try { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+_getpackagename(_url));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_i.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
 } 
       catch (Exception e0) {
			ba.setLastException(e0);
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://play.google.com/store/apps/details?id="+_getpackagename(_url));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_i.getObject()));
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
 };
__c.StartActivity(ba,(Object)(_i.getObject()));
 }else 
{ 
if (_url.contains("cafebazaar")) { 
if (_codes._chekisaappinstall(getActivityBA(),"com.farsitel.bazaar")) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","bazaar://details?id="+_getpackagename(_url));
__c.StartActivity(ba,(Object)(_i.getObject()));
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «کافه بازار» نیاز دارد"),__c.False);
 }}else 
{ 
if (_url.contains("myket")) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","https://myket.ir/app/"+_getpackagename(_url)+"/");
__c.StartActivity(ba,(Object)(_i.getObject()));
 }}}
;
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
