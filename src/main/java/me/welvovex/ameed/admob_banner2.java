/*
 * Places an AdMob banner inside a view group that the caller supplies, then loads it. A caller
 * invokes _initialize with the holder, a size mode, an ad unit and a height. _initialize sets up
 * the runtime context through innerInitialize, stores the holder and height, and takes the unit
 * from its leading flag character. It then calls _loadbanner, which picks the banner size from the
 * mode, adds the ad view to the panel and starts loading. The BannerAd events report the result; a
 * failed load adds an empty panel of the banner height at the bottom of the holder.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class admob_banner2 extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
    
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs; 
	/**
	 * Creates the BA context once per instance. The static htSubs sub table is filled from the
	 * class on the first instance and reused by later ones. Globals are then reset, by a
	 * reflective call in shell mode or by raising class_globals, so this must run before any field
	 * is used.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.admob_banner2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", me.welvovex.ameed.admob_banner2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.objects.PanelWrapper _adholder = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
/**
 * The ad unit actually requested, with the flag character removed; stays empty when no ad is
 * loaded.
 */
public String _stradunit = "";
/**
 * Height used for the banner and for the fallback panel; set only when the unit has at least two
 * characters.
 */
public int _bannerheight = 0;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String  _bannerad_adscreendismissed() throws Exception{
return "";
}
/**
 * Logs the error code, then covers the bottom strip of the holder with an empty panel of the
 * banner height, the same place a smart or normal banner takes.
 */
public String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _bp = null;
anywheresoftware.b4a.keywords.Common.LogImpl("78585236",_errorcode,0);
_bp = new anywheresoftware.b4a.objects.PanelWrapper();
_bp.Initialize(ba,"");
_adholder.AddView((android.view.View)(_bp.getObject()),(int) (0),(int) (_adholder.getHeight()-_bannerheight),_adholder.getWidth(),_bannerheight);
return "";
}
public String  _bannerad_receivead() throws Exception{
return "";
}
/**
 * Gives every wrapper field a fresh, not yet initialized wrapper and clears the unit and height.
 */
public String  _class_globals() throws Exception{
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_adholder = new anywheresoftware.b4a.objects.PanelWrapper();
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_stradunit = "";
_bannerheight = 0;
return "";
}
public String  _getcode() throws Exception{
return "";
}
/**
 * A unit shorter than two characters is only logged, and the holder and height stay unset. For
 * example, "1abc" loads unit "abc" and "abc" is used as is. "0abc" stores the holder and height
 * but loads nothing.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _holder,String _smartmode,String _adunit,int _height) throws Exception{
innerInitialize(_ba);
if (_adunit.length()<2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("78388610","empty adunit",0);
 }else {
_bannerheight = _height;
_adholder.setObject((android.view.ViewGroup)(_holder));
// units starting with "0" load no ad; a leading "1" is stripped
if (!_adunit.startsWith("0")) { 
if (_adunit.startsWith("1")) { 
_stradunit = _adunit.substring((int) (1));
 }else {
_stradunit = _adunit;
 };
// The holder is wrapped in a new PanelWrapper so _loadbanner can measure it and add the ad to that
// same view group.
_loadbanner(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder)),_smartmode);
 };
 };
return "";
}
public String  _loadbanner(anywheresoftware.b4a.objects.PanelWrapper _pn,String _adtype) throws Exception{
// Maps smart, 300 and normal to the smart, medium rectangle and standard sizes; any other string
// matches no case, so no Initialize2 call runs.
switch (BA.switchObjectToInt(_adtype,"smart","300","normal")) {
case 0:
_bannerad.Initialize2(ba,"BannerAd",_stradunit,_bannerad.SIZE_SMART_BANNER);
 break;
case 1:
_bannerad.Initialize2(ba,"BannerAd",_stradunit,_bannerad.SIZE_IAB_MRECT);
 break;
case 2:
_bannerad.Initialize2(ba,"BannerAd",_stradunit,_bannerad.SIZE_BANNER);
 break;
}
;
// smart and normal banners sit at the bottom of the panel; other sizes fill it
if ((_adtype).equals("smart") || (_adtype).equals("normal")) { 
// With a panel height of 800 and a banner height of 100, the banner spans y 700 to 800 at full
// panel width.
_pn.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (_pn.getHeight()-_bannerheight),_pn.getWidth(),_bannerheight);
 }else {
_pn.AddView((android.view.View)(_bannerad.getObject()),(int) (0),(int) (0),_pn.getWidth(),_pn.getHeight());
 };
// The outcome arrives through the _bannerad_receivead or _bannerad_failedtoreceivead subs, which
// match the BannerAd event prefix used above.
_bannerad.LoadAd();
return "";
}
public String  _runtapsell() throws Exception{
return "";
}
/**
 * Records the sender, then answers SubNotFound for every name, so no sub is dispatched by name
 * here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
