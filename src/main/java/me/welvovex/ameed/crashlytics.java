/*
 * Reports crashes through Crashlytics, reached entirely by reflection with JavaObject. _initialize
 * creates the Crashlytics kit in _cl, wraps it in a one-element Kit array, builds a Fabric
 * instance for the given activity and registers it with Fabric.with. _clog and _setkey then
 * forward to that same _cl, so they must run only after _initialize.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class crashlytics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA once per instance and fills the static method table once per class. It then
     * runs _class_globals, directly in shell mode or as an event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.crashlytics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", me.welvovex.ameed.crashlytics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _cl = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String  _class_globals() throws Exception{
_cl = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public String  _clog(String _msg) throws Exception{
_cl.RunMethod("log",new Object[]{(Object)(_msg)});
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4j.object.JavaObject _act) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _fabric = null;
anywheresoftware.b4j.object.JavaObject _kits = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _io = null;
_fabric = new anywheresoftware.b4j.object.JavaObject();
// InitializeNewInstance sets _cl's own object, so the Crashlytics instance stays available to
// _clog and _setkey.
_cl.InitializeNewInstance("com.crashlytics.android.Crashlytics",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_kits = new anywheresoftware.b4j.object.JavaObject();
_kits.InitializeArray("io.fabric.sdk.android.Kit",new Object[]{(Object)(_cl.getObject())});
// The builder takes the passed activity and the kit array, and the result of build becomes the
// Fabric object.
_builder = _fabric.InitializeNewInstance("io.fabric.sdk.android.Fabric.Builder",new Object[]{(Object)(_act.getObject())}).RunMethodJO("kits",new Object[]{(Object)(_kits.getObject())});
_fabric.setObject(_builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_io = new anywheresoftware.b4j.object.JavaObject();
_io.InitializeStatic("io.fabric.sdk.android.Fabric");
_io.RunMethod("with",new Object[]{(Object)(_fabric.getObject())});
return "";
}
public String  _setkey(String _key,String _value) throws Exception{
_cl.RunMethod("setString",new Object[]{(Object)(_key),(Object)(_value)});
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
