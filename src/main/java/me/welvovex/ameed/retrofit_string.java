/*
 * Performs one HTTP request through the aghajari Retrofit wrapper and hands back its text.
 * `_initialize` stores the URL, a parameter map and a cache time. `_downloadlink` then starts a
 * resumable sub that configures a Builder, reinitializes `_retrofit`, and sends the request. It
 * sends a POST with the map when the map is initialized and a GET with an empty map otherwise. It
 * then waits for the `retrofit_OnDone` event and completes with the body string on success or the
 * message on failure. Callers wait on the returned `ResumableSubWrapper` for that string.
 */
package me.welvovex.ameed;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class retrofit_string extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method>  htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.retrofit_string");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", me.welvovex.ameed.retrofit_string.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _strurl = "";
    /**
     * An initialized map selects POST with these parameters; an uninitialized one selects GET.
     */
    public anywheresoftware.b4a.objects.collections.Map _params = null;
    public int _cachtime = 0;
    public Retrofit _retrofit = null;
    public String _strresult = "";
    public b4a.example.dateutils _dateutils = null;
    public me.welvovex.ameed.main _main = null;
    public me.welvovex.ameed.starter _starter = null;
    public me.welvovex.ameed.strings _strings = null;
    public me.welvovex.ameed.codes _codes = null;
    public me.welvovex.ameed.getword _getword = null;

            /**
             * Runs until the `WaitFor` in state 10 returns, then resumes at state 17 when the
             * event fires.
             */
            public static class ResumableSub_downloadLink extends BA.ResumableSub {
public ResumableSub_downloadLink(me.welvovex.ameed.retrofit_string parent) {
this.parent = parent;
}
me.welvovex.ameed.retrofit_string parent;
Builder _builder = null;
boolean _issuccess = false;
String _message = "";
Amir_ResponseBody _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_builder = new Builder();
_builder.Initialize(ba);
_builder.baseUrl("http://google.com");
_builder.addCookie(parent.__c.False);
if (true) break;

case 1:
this.state = 4;
if (parent._cachtime>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 5;
_builder.readTimeout(30);
_builder.SingleEventCallAdapterFactory(parent.__c.True);
_builder.writeTimeout(30);
_builder.connectTimeout(30);
// Each `_downloadlink` call reinitializes the shared `_retrofit` with a new Builder, so concurrent
// calls on one instance share the same object.
parent._retrofit.Initialize(ba,_builder);
if (true) break;

case 5:
this.state = 10;
if (parent._params.IsInitialized()) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
// The "retrofit" event prefix is what ties the completion to `retrofit_ondone` and the `WaitFor`
// below.
parent._retrofit.Post("retrofit",parent._strurl,(java.util.Map) parent._params.getObject());
 if (true) break;

case 9:
this.state = 10;
// A fresh empty map is passed so GET never sends the stored parameters.
parent._retrofit.Get("retrofit",parent._strurl,(java.util.Map) parent.__c.createMap(new Object[0]).getObject());
 if (true) break;

case 10:
this.state = 11;
// resumes with the arguments of the retrofit_OnDone event
parent.__c.WaitFor("retrofit_ondone", ba, this, null);
this.state = 17;
return;
case 17:
this.state = 11;
// The result order follows the event signature: success flag, message, response body.
_issuccess = (Boolean) result[0];
_message = (String) result[1];
_response = (Amir_ResponseBody) result[2];
if (true) break;

case 11:
this.state = 16;
// Both branches complete with a String, so a caller cannot tell an error message from a body by
// the value alone.
if (_issuccess) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
parent.__c.ReturnFromResumableSub(this,_response.getString());
return;

case 15:
this.state = 16;
parent.__c.ReturnFromResumableSub(this,_message);
return;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}

public String  _class_globals() throws Exception{
_strurl = "";
_params = new anywheresoftware.b4a.objects.collections.Map();
_cachtime = 0;
_retrofit = new Retrofit();
_strresult = "";
return "";
}

public Common.ResumableSubWrapper  _downloadlink() throws Exception{
// Runs the sub synchronously up to its first `WaitFor`, then returns the wrapper that later yields
// the string.
ResumableSub_downloadLink rsub = new ResumableSub_downloadLink(this);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub); }
// event target of the request; the result is consumed by Wait For in downloadLink
public void  _retrofit_ondone(boolean _success,String _message,Amir_ResponseBody _response) throws Exception{
}
/**
 * Example: passing an uninitialized Map as `_map` makes the later request a GET.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _url,anywheresoftware.b4a.objects.collections.Map _map,int _time) throws Exception{
innerInitialize(_ba);
_strurl = _url;
_params = _map;
_cachtime = _time;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for `Sender` lookups; `SubNotFound` means nothing is dispatched here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
