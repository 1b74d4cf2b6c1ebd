/*
 * Loads one AdMob native content ad and builds its view inside a panel that the caller supplies.
 * _initialize stores the panel and starts _loadnativead, which runs ResumableSub_LoadNativeAd as a
 * state machine. State 0 builds an AdLoader through JavaObject reflection and registers a
 * content-ad listener that raises ContentAdLoaded. It also registers a MyAdListener that forwards
 * lifecycle callbacks as NativeAd events, then waits. When the ad arrives, state 8 creates the ad
 * view, a content panel and a body label, and reads the logo and images. States 1 to 6 add an
 * image with a shaded title strip and a logo when these exist, and state 7 binds the ad and adds
 * its view to the panel.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class admob_native extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
    
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
	/**
	 * Creates the BA context once and fills the shared static sub table on first use, then resets
	 * the globals; this must run before _pn_ads is assigned.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.admob_native");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", me.welvovex.ameed.admob_native.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_ads = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String  _class_globals() throws Exception{
_pn_ads = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public void  _contentadloaded_event(String _methodname,Object[] _args) throws Exception{
// the event is awaited by ResumableSub_LoadNativeAd
}
/**
 * The panel should already have its final size, because the ad view and content panel take its
 * width and height when the ad arrives.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _adpanel) throws Exception{
innerInitialize(_ba);
_pn_ads = _adpanel;
_loadnativead();
return "";
}
public void  _loadnativead() throws Exception{
// Runs state 0 at once and returns to the caller at the WaitFor; the remaining states run later,
// when the content ad arrives.
new ResumableSub_LoadNativeAd(this).resume(ba, null);
}
public String  _nativead_adclosed() throws Exception{
return "";
}
public String  _nativead_adleftapplication() throws Exception{
return "";
}
public String  _nativead_adloaded() throws Exception{
return "";
}
public String  _nativead_adopened() throws Exception{
return "";
}
public String  _nativead_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public String  _nativead_receivead() throws Exception{
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Turns the SDK AdListener callbacks into events named by the lowercased prefix plus a suffix,
 * raised through raiseEventFromDifferentThread on the given BA. A successful load maps to
 * _receivead, and a failure passes its code as a string; for example, prefix NativeAd and code 3
 * raise nativead_failedtoreceivead with "3".
 */
public static class MyAdListener extends com.google.android.gms.ads.AdListener
	{
		BA processBA;
		String eventName;
		public MyAdListener(String eventName, BA processBA) {
			this.processBA = processBA;
			// Lowercased with BA.cul so the event names line up with lowercase sub names such as
			// _nativead_adclosed.
			this.eventName = eventName.toLowerCase(BA.cul);
		}
		public void onAdClosed()
		{
			processBA.raiseEventFromDifferentThread(null,null, 0, eventName +  "_adclosed", false, (Object[]) null);
		}
		public void onAdFailedToLoad(int errorCode)
		{
			processBA.raiseEventFromDifferentThread(null,null, 0, eventName +  "_failedtoreceivead", false, new Object[] {String.valueOf(errorCode)});
		}
		public void onAdLeftApplication()
		{
			processBA.raiseEventFromDifferentThread(null,null, 0, eventName +  "_adleftapplication", false, (Object[]) null);
		}
		public void onAdOpened()
		{
			processBA.raiseEventFromDifferentThread(null,null, 0, eventName +  "_adopened", false, (Object[]) null);
		}
		public void onAdLoaded()
		{
			processBA.raiseEventFromDifferentThread(null,null, 0, eventName +  "_receivead", false, (Object[]) null);
		}
	}
/**
 * Keeps the sub's locals as fields so that objects created in state 0 are still reachable after
 * the wait, in state 8 and later.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(me.welvovex.ameed.admob_native parent) {
this.parent = parent;
}
me.welvovex.ameed.admob_native parent;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
anywheresoftware.b4j.object.JavaObject _nativecontentadview = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _body = null;
Object _oncontentadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativecontentad = null;
anywheresoftware.b4a.objects.PanelWrapper _pnativeadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4j.object.JavaObject _logo = null;
anywheresoftware.b4a.objects.collections.List _images = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
anywheresoftware.b4j.object.JavaObject _image = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbacktitle = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
int _intlogowidth = 0;
int _intlogogutter = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state, sets the next one and loops; only state -1 or the WaitFor return
    // control.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(parent);
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_builder = new anywheresoftware.b4j.object.JavaObject();
_listener = new anywheresoftware.b4j.object.JavaObject();
_adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
_nativecontentadview = new anywheresoftware.b4j.object.JavaObject();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_ctxt.InitializeContext(ba);
// The loader builder takes the application context and a fixed ad unit string.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{(Object)(_ctxt.getObject()),(Object)("ca-app-pub-3940256099942544/2247696110")});
// CreateEventFromUI makes a listener object for the interface that raises ContentAdLoaded; this is
// the event the WaitFor below waits on.
_oncontentadloadedlistener = _builder.CreateEventFromUI(ba,"com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener".replace("/","."),"ContentAdLoaded",parent.__c.Null);
_builder.RunMethod("forContentAd",new Object[]{_oncontentadloadedlistener});
// The listener class is looked up by its binary name built from the package name, so
// admob_native$MyAdListener must keep that name. It receives the NativeAd prefix and this
// instance's ba field.
_listener.InitializeNewInstance(parent.__c.Application.getPackageName()+".admob_native$MyAdListener",new Object[]{(Object)("NativeAd"),_jo.GetField("ba")});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new anywheresoftware.b4j.object.JavaObject();
// build and the AdRequest.Builder constructor take no arguments, so Null stands in for the
// argument array.
_adloader.setObject(_builder.RunMethod("build",(Object[])(parent.__c.Null)));
_adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder".replace("/","."),(Object[])(parent.__c.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(parent.__c.Null))});
// resumes at state 8 once the ContentAdLoaded event arrives
parent.__c.WaitFor("contentadloaded_event", ba, this, null);
this.state = 8;
return;
case 1:
this.state = 4;
// Only a non-empty image list leads to state 3; otherwise the image and title strip are skipped
// and state 4 follows.
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(ba,"");
_image = new anywheresoftware.b4j.object.JavaObject();
// Only the first image is used, stretched as a background over the whole content panel.
_image.setObject((java.lang.Object)(_images.Get((int) (0))));
_imgview.setBackground((android.graphics.drawable.Drawable)(_image.RunMethod("getDrawable",(Object[])(parent.__c.Null))));
_content.AddView((android.view.View)(_imgview.getObject()),(int) (0),(int) (0),_content.getWidth(),_content.getHeight());
_pnlbacktitle = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbacktitle.Initialize(ba,"");
_pnlbacktitle.setColor(parent.__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
// The strip covers the bottom 35% of the content in translucent black; for example, content height
// 200 gives a strip at y 130 with height 70.
_content.AddView((android.view.View)(_pnlbacktitle.getObject()),(int) (0),(int) (_content.getHeight()*0.65),_content.getWidth(),(int) (_content.getHeight()*0.35));
_nativecontentadview.RunMethod("setImageView",new Object[]{(Object)(_imgview.getObject())});
_title.Initialize(ba,"");
_title.setText(BA.ObjectToCharSequence(_nativecontentad.RunMethod("getHeadline",(Object[])(parent.__c.Null))));
_title.setTextSize((float) (17));
_title.setTypeface(parent.__c.Typeface.DEFAULT_BOLD);
// The title width leaves a square of strip height free on the right for the logo; a 400 by 70
// strip gives a title 330 wide.
_pnlbacktitle.AddView((android.view.View)(_title.getObject()),(int) (0),(int) (0),_pnlbacktitle.getWidth()-_pnlbacktitle.getHeight(),_pnlbacktitle.getHeight());
_title.setTextColor(parent.__c.Colors.White);
_title.setPadding(new int[]{(int) (0),(int) (0),parent.__c.DipToCurrent((int) (4)),(int) (0)});
_title.setSingleLine(parent.__c.True);
_title.setEllipsize("END");
// The typeface set two lines below replaces the DEFAULT_BOLD set above.
_title.setGravity(parent.__c.Gravity.RIGHT+parent.__c.Gravity.CENTER_VERTICAL);
_title.setTypeface((android.graphics.Typeface)(starter._fontsanslight.getObject()));
_nativecontentadview.RunMethod("setHeadlineView",new Object[]{(Object)(_title.getObject())});
if (true) break;

case 4:
this.state = 7;
// State 6 runs only when getLogo returned an object.
if (_logo.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(ba,"");
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(parent.__c.Null))));
_logoview.setVisible(parent.__c.True);
// The logo is 80% of the strip height (35% of the content, as in state 3, also when no strip was
// built) and centered in the square left by the title. For example, strip height 70 gives a 56
// logo and a 7 gutter.
_intlogowidth = (int) ((int) (_content.getHeight()*0.35)*0.8);
_intlogogutter = (int) (((int) (_content.getHeight()*0.35)-_intlogowidth)/(double)2);
// The logo sits in the bottom-right corner, inset by the gutter on both sides; content 400 by 200
// with a 56 logo and a 7 gutter places it at x 337, y 137.
_content.AddView((android.view.View)(_logoview.getObject()),(int) (_content.getWidth()-_intlogowidth-_intlogogutter),(int) (_content.getHeight()-_intlogowidth-_intlogogutter),_intlogowidth,_intlogowidth);
_nativecontentadview.RunMethod("setLogoView",new Object[]{(Object)(_logoview.getObject())});
if (true) break;

case 7:
// State -1 ends the loop on the next pass.
this.state = -1;
// Binds the ad to the view after all the asset views have been assigned.
_nativecontentadview.RunMethod("setNativeAd",new Object[]{(Object)(_nativecontentad.getObject())});
// The finished ad view fills the caller's panel.
parent._pn_ads.AddView((android.view.View)(_pnativeadview.getObject()),(int) (0),(int) (0),parent._pn_ads.getWidth(),parent._pn_ads.getHeight());
if (true) break;

case 8:
this.state = 1;
// result holds the listener method name and its argument array; the first argument is the loaded
// content ad.
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativecontentad = new anywheresoftware.b4j.object.JavaObject();
_nativecontentad.setObject(_args[(int) (0)]);
// The ad view is created with the same context as the loader and becomes the root panel for all
// asset views.
_nativecontentadview.InitializeNewInstance("com/google/android/gms/ads/formats/NativeContentAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new anywheresoftware.b4a.objects.PanelWrapper();
_pnativeadview.setObject((android.view.ViewGroup)(_nativecontentadview.getObject()));
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(ba,"");
// The content panel takes the caller's panel size, so the layout in states 3 and 6 scales with it.
_pnativeadview.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),parent._pn_ads.getWidth(),parent._pn_ads.getHeight());
_body.Initialize(ba,"");
_body.setTextColor(parent.__c.Colors.Gray);
_body.setTextSize((float) (13));
_nativecontentadview.RunMethod("setBodyView",new Object[]{(Object)(_body.getObject())});
_logo = new anywheresoftware.b4j.object.JavaObject();
// State 4 draws a logo only when this holds an object.
_logo.setObject(_nativecontentad.RunMethod("getLogo",(Object[])(parent.__c.Null)));
_images = new anywheresoftware.b4a.objects.collections.List();
// State 1 uses this list to decide whether the image and title strip are drawn.
_images.setObject((java.util.List)(_nativecontentad.RunMethod("getImages",(Object[])(parent.__c.Null))));
if (true) break;

default:
    break;
        }
    }
}
}
}
