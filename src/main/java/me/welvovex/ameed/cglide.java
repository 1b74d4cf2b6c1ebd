/*
 * Loads an image from a URL into an ImageView through Glide on top of a Retrofit instance, with a
 * scale transform and optional rounded corners. When an initialized listener view is passed, the
 * load registers it under the "Glidebanner" event prefix. The ready callback then hides that view.
 * Exceptions in either method are caught and logged rather than thrown to the caller.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cglide extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    static private HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance, loads the shared sub table on first use, then runs
     * the class globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.cglide");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", me.welvovex.ameed.cglide.class).invoke(this, new Object[] {null});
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
public String _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _imageview,String _urladdress,anywheresoftware.b4a.objects.ConcreteViewWrapper _listenerview,String _scaletype,int _roundnessradius) throws Exception{
innerInitialize(_ba);
aghajari.retrofit.Builder _builder = null;
aghajari.retrofit.Retrofit _retrofit = null;
ir.aghajari.retrofitglide.Amir_Glide _dwnld = null;
ir.aghajari.retrofitglide.Amir_GlideTransformation _trnsfrm = null;
ir.aghajari.retrofitglide.Amir_RequestOptions _options = null;
try { 
_builder = new aghajari.retrofit.Builder();
// The builder gets a fixed base URL before the Retrofit instance is built from it.
_builder.Initialize(ba).baseUrl("https://google.com");
_retrofit = new aghajari.retrofit.Retrofit();
_retrofit.Initialize(ba,_builder);
_dwnld = new ir.aghajari.retrofitglide.Amir_Glide();
_dwnld.Initializer(ba).Retrofit(_retrofit,0);
_trnsfrm = new ir.aghajari.retrofitglide.Amir_GlideTransformation();
// "crop" selects CenterCrop, and any other text, empty included, selects FitCenter.
if ((_scaletype).equals("crop")) { 
_trnsfrm.CenterCrop();
 }else {
_trnsfrm.FitCenter();
 };
// A radius of 0 or below adds no corners. A radius of 12 adds RoundedCorners(12, 0).
if (_roundnessradius>0) { 
_trnsfrm.RoundedCorners(_roundnessradius,(int) (0));
 };
_options = new ir.aghajari.retrofitglide.Amir_RequestOptions();
_options.Transform(_trnsfrm);
if (_listenerview.IsInitialized()!=__c.True) { 
_dwnld.RetrofitLoad(_urladdress).Apply(_options).Into((android.widget.ImageView)(_imageview.getObject()));
 }else {
// the listener view is hidden once the image is ready
_dwnld.RetrofitLoad(_urladdress).Listener("Glidebanner",ba,(Object)(_listenerview.getObject())).Apply(_options).Into((android.widget.ImageView)(_imageview.getObject()));
 }; } 
       catch (Exception e42) {
			ba.setLastException(e42);
// Any failure while building or starting the load is only logged, so the image view keeps whatever
// it showed before.
__c.LogImpl("714352418",BA.ObjectToString(__c.LastException(getActivityBA())),(int) (0));
 };
return "";
}
/**
 * Sender is the listener view given to initialize. The method returns false, which in Glide's
 * listener contract leaves the image to be set on the target view.
 */
public boolean  _glidebanner_onresourceready(Object _model,Object _target,String _type,boolean _firstresource) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _progss = null;
try { 
_progss = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_progss.setObject((android.view.View)(__c.Sender(getActivityBA())));
_progss.setVisible(__c.False);
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
__c.LogImpl("714417926",BA.ObjectToString(__c.LastException(getActivityBA())),(int) (0));
 };
return false;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Stores the sender for Sender() and always answers SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
