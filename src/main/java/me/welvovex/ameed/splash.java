package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Splash fragment that paints a background image and a progress spinner. Initialize must run
 * before the fragment is shown.
 */
public class splash extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.splash");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", splash.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.fragments.Amir_Fragment _fragment = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pb = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 4;BA.debugLine="Private fragment As Amir_Fragment";
_fragment = new com.aghajari.fragments.Amir_Fragment();
 //BA.debugLineNum = 5;BA.debugLine="Private pb As ProgressBar";
_pb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
 //BA.debugLineNum = 6;BA.debugLine="End Sub";
return "";
}
/**
 * Returning null gives the fragment transition no custom animation.
 */
public Object  _frag_oncreateanimation(int _transit,boolean _enter,int _animationid) throws Exception{
 //BA.debugLineNum = 41;BA.debugLine="Sub frag_OnCreateAnimation(Transit As Int, Enter A";
 //BA.debugLineNum = 42;BA.debugLine="Return Null";
return null;
}
/**
 * Runs as a resumable sub because of Sleep(0). The caller regains control at the sleep, and the
 * rest finishes on a later message.
 */
public void  _frag_oncreateview(final anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
ResumableSub_frag_onCreateView rsub = new ResumableSub_frag_onCreateView(this,_parent);
rsub.resume(ba, null);
}
public static class ResumableSub_frag_onCreateView extends BA.ResumableSub {
public ResumableSub_frag_onCreateView(me.welvovex.ameed.splash parent,anywheresoftware.b4a.objects.PanelWrapper _parent) {
this.parent = parent;
this._parent = _parent;
}
me.welvovex.ameed.splash parent;
anywheresoftware.b4a.objects.PanelWrapper _parent;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _img = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 builds the view and suspends at the sleep, and state 1 ends the sub. State -1 means
    // finished, so any further resume returns at once.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// FILL stretches the bitmap over the whole parent. The spinner is an 8%x square at 46%x, so it is
// centred horizontally. Its top is 100%y − 14%x: 589.6 on a 360×640 screen, leaving 21.6 below it.
this.state = -1;
 //BA.debugLineNum = 13;BA.debugLine="Parent.Color = 0xFF1976D2";
_parent.setColor((int) (0xff1976d2));
 //BA.debugLineNum = 15;BA.debugLine="Dim img As BitmapDrawable";
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLineNum = 16;BA.debugLine="img.Initialize(LoadBitmap(File.DirAssets,\"extera";
_img.Initialize((android.graphics.Bitmap)(parent.__c.LoadBitmap(parent.__c.File.getDirAssets(),"extera/mysplash.png").getObject()));
 //BA.debugLineNum = 17;BA.debugLine="img.Gravity = Gravity.FILL";
_img.setGravity(parent.__c.Gravity.FILL);
 //BA.debugLineNum = 18;BA.debugLine="Parent.Background = img.Object";
_parent.setBackground((android.graphics.drawable.Drawable)(_img.getObject()));
 //BA.debugLineNum = 20;BA.debugLine="pb = codes.ProgressBar(ba,pb,Colors.White)";
parent._pb = parent._codes._progressbar(ba,parent._pb,parent.__c.Colors.White);
 //BA.debugLineNum = 21;BA.debugLine="Parent.AddView(pb.Object,PerXToCurrent(46,ba),P";
_parent.AddView((android.view.View)(parent._pb.getObject()),parent.__c.PerXToCurrent((float) (46),ba),(int) (parent.__c.PerYToCurrent((float) (100),ba)-parent.__c.PerXToCurrent((float) (14),ba)),parent.__c.PerXToCurrent((float) (8),ba),parent.__c.PerXToCurrent((float) (8),ba));
 //BA.debugLineNum = 23;BA.debugLine="Sleep(0)";
parent.__c.Sleep(ba,this,(int) (0));
// The state must change before returning, or the resume after the sleep would build the view
// again.
this.state = 1;
return;
case 1:
this.state = -1;
 //BA.debugLineNum = 27;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
/**
 * innerInitialize runs Class_Globals, which replaces fragment, so the fragment is initialized only
 * after it. The "frag" prefix sends its events to the frag_ subs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 8;BA.debugLine="fragment.Initialize(\"frag\")";
_fragment.Initialize(ba,"frag","");
 //BA.debugLineNum = 9;BA.debugLine="End Sub";
return "";
}
}
