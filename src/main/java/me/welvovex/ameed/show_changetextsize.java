package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Bottom bar for changing the text size of a label the caller passes in. The label is edited in
 * place, and the chosen size is written to internal storage when the backdrop is tapped.
 */
public class show_changetextsize extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created once per instance. The sub lookup table is static and is filled only by
     * the first instance. Class_Globals then runs on every call, which recreates the views and
     * resets top to 0.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.show_changetextsize");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", show_changetextsize.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * Stores the sender and always reports the sub as missing, so events are resolved through the
 * reflected htSubs table instead.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.fragments.Amir_Fragment _fragment = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsize = null;
/**
 * Vertical offset added above the bar, which sits at top + 40dip inside pnlback.
 */
public int _top = 0;
/**
 * Holds the caller's label reference, not a copy, so size changes show on it directly.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblmatn = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlback = null;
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
 //BA.debugLineNum = 5;BA.debugLine="Private pnlsize As Panel";
_pnlsize = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 6;BA.debugLine="Private top As Int";
_top = 0;
 //BA.debugLineNum = 7;BA.debugLine="Private lblmatn As Label";
_lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 8;BA.debugLine="Private pnlback As Panel";
_pnlback = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLineNum = 9;BA.debugLine="End Sub";
return "";
}
/**
 * Order matters here. pnlsize gets its 45dip height when it is added to pnlback, and its children
 * read that height through getHeight, so they must be added after it.
 */
public String  _frag_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lsmall = null;
anywheresoftware.b4a.objects.LabelWrapper _lbig = null;
anywheresoftware.b4a.objects.SeekBarWrapper _seek = null;
 //BA.debugLineNum = 11;BA.debugLine="Sub frag_OnCreateView(Parent As Panel)";
 //BA.debugLineNum = 13;BA.debugLine="pnlback.Initialize(\"pnlBack\")";
_pnlback.Initialize(ba,"pnlBack");
 //BA.debugLineNum = 14;BA.debugLine="Parent.AddView(pnlback,0,0,Parent.Width,Parent.He";
_parent.AddView((android.view.View)(_pnlback.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
 //BA.debugLineNum = 16;BA.debugLine="pnlsize.Initialize(\"pnlSize\")";
_pnlsize.Initialize(ba,"pnlSize");
 //BA.debugLineNum = 17;BA.debugLine="pnlsize.Color = 0xFF5666FC";
_pnlsize.setColor((int) (0xff5666fc));
 //BA.debugLineNum = 18;BA.debugLine="pnlback.AddView(pnlsize,0,top+DipToCurrent(40),P";
_pnlback.AddView((android.view.View)(_pnlsize.getObject()),(int) (0),(int) (_top+__c.DipToCurrent(40)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent(45));
 //BA.debugLineNum = 19;BA.debugLine="pnlsize.Visible = False";
_pnlsize.setVisible(__c.False);
 //BA.debugLineNum = 21;BA.debugLine="Dim lsmall As Label";
_lsmall = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 22;BA.debugLine="lsmall.Initialize(\"\")";
_lsmall.Initialize(ba,"");
 //BA.debugLineNum = 23;BA.debugLine="lsmall.Text = Chr(0xE264)";
_lsmall.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe264))));
 //BA.debugLineNum = 24;BA.debugLine="lsmall.TextSize = 15";
_lsmall.setTextSize((float) (15));
 //BA.debugLineNum = 25;BA.debugLine="lsmall.TextColor = Colors.White";
_lsmall.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 26;BA.debugLine="lsmall.Typeface = Typeface.MATERIALICONS";
_lsmall.setTypeface(__c.Typeface.getMATERIALICONS());
 //BA.debugLineNum = 27;BA.debugLine="pnlsize.AddView(lsmall,DipToCurrent(4),0,DipToCu";
_pnlsize.AddView((android.view.View)(_lsmall.getObject()),__c.DipToCurrent((int) (4)),(int) (0),__c.DipToCurrent((int) (30)),_pnlsize.getHeight());
 //BA.debugLineNum = 28;BA.debugLine="lsmall.Gravity = Gravity.CENTER";
_lsmall.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 30;BA.debugLine="Dim lbig As Label";
_lbig = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 31;BA.debugLine="lbig.Initialize(\"\")";
_lbig.Initialize(ba,"");
 //BA.debugLineNum = 32;BA.debugLine="lbig.Text = Chr(0xE264)";
_lbig.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe264))));
 //BA.debugLineNum = 33;BA.debugLine="lbig.TextSize = 22";
_lbig.setTextSize((float) (22));
 //BA.debugLineNum = 34;BA.debugLine="lbig.TextColor = Colors.White";
_lbig.setTextColor(__c.Colors.White);
 //BA.debugLineNum = 35;BA.debugLine="lbig.Typeface = Typeface.MATERIALICONS";
_lbig.setTypeface(__c.Typeface.getMATERIALICONS());
 //BA.debugLineNum = 36;BA.debugLine="pnlsize.AddView(lbig,PerXToCurrent(100,ba)-(Dipt";
_pnlsize.AddView((android.view.View)(_lbig.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-(__c.DipToCurrent((int) (34)))),(int) (0),__c.DipToCurrent((int) (30)),_pnlsize.getHeight());
 //BA.debugLineNum = 37;BA.debugLine="lbig.Gravity = Gravity.CENTER";
_lbig.setGravity(__c.Gravity.CENTER);
 //BA.debugLineNum = 39;BA.debugLine="Dim seek As SeekBar";
_seek = new anywheresoftware.b4a.objects.SeekBarWrapper();
 //BA.debugLineNum = 40;BA.debugLine="seek.Initialize(\"seek\")";
_seek.Initialize(ba,"seek");
 //BA.debugLineNum = 41;BA.debugLine="pnlsize.AddView(seek,DipToCurrent(40),0,PerXToCu";
_pnlsize.AddView((android.view.View)(_seek.getObject()),__c.DipToCurrent((int) (40)),(int) (0),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (80)),_pnlsize.getHeight());
 //BA.debugLineNum = 42;BA.debugLine="seek.Max = 35";
_seek.setMax((int) (35));
 //BA.debugLineNum = 43;BA.debugLine="codes.seekbar_color(ba,seek,Colors.White)";
_codes._seekbar_color(ba,_seek,__c.Colors.White);
 //BA.debugLineNum = 44;BA.debugLine="seek.Value = lblmatn.TextSize";
_seek.setValue((int) (_lblmatn.getTextSize()));
 //BA.debugLineNum = 47;BA.debugLine="pnlsize.SetVisibleAnimated(500,True)";
_pnlsize.SetVisibleAnimated((int) (500),__c.True);
 //BA.debugLineNum = 49;BA.debugLine="End Sub";
return "";
}
/**
 * innerInitialize must come first, because it runs Class_Globals, which would otherwise reset top
 * and replace lblmatn after they were set.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _toppadding,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
innerInitialize(_ba);
 //BA.debugLineNum = 56;BA.debugLine="Sub Initialize(toppadding As Int,label As Label)";
 //BA.debugLineNum = 57;BA.debugLine="top = toppadding";
_top = _toppadding;
 //BA.debugLineNum = 58;BA.debugLine="fragment.Initialize(\"frag\")";
_fragment.Initialize(ba,"frag","");
 //BA.debugLineNum = 59;BA.debugLine="lblmatn = label";
_lblmatn = _label;
 //BA.debugLineNum = 60;BA.debugLine="End Sub";
return "";
}
/**
 * Every tap overwrites the textsize file with the label's current size. It then hides, with a 500
 * ms fade, the view two levels above the tapped panel, not pnlback itself.
 */
public String  _pnlback_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _i = null;
 //BA.debugLineNum = 105;BA.debugLine="Sub pnlback_Click";
 //BA.debugLineNum = 108;BA.debugLine="File.WriteString(File.DirInternal,\"textsize\",lbl";
__c.File.WriteString(__c.File.getDirInternal(),"textsize",BA.NumberToString(_lblmatn.getTextSize()));
 //BA.debugLineNum = 106;BA.debugLine="Dim i As Panel=Sender";
_i = new anywheresoftware.b4a.objects.PanelWrapper();
_i.setObject((android.view.ViewGroup)(__c.Sender(ba)));
 //BA.debugLineNum = 109;BA.debugLine="i = i.Parent";
_i.setObject((android.view.ViewGroup)(_i.getParent()));
 //BA.debugLineNum = 110;BA.debugLine="i = i.Parent";
_i.setObject((android.view.ViewGroup)(_i.getParent()));
 //BA.debugLineNum = 111;BA.debugLine="i.SetVisibleAnimated(500,False)";
_i.SetVisibleAnimated((int) (500),__c.False);
 //BA.debugLineNum = 112;BA.debugLine="End Sub";
return "";
}
/**
 * Only user drags are applied. A programmatic value change can also raise this event, with
 * UserChanged false, and leaves the label untouched.
 */
public String  _seek_valuechanged(int _value,boolean _userchanged) throws Exception{
 //BA.debugLineNum = 68;BA.debugLine="Sub seek_ValueChanged (Value As Int, UserChanged A";
 //BA.debugLineNum = 69;BA.debugLine="If UserChanged Then";
if (_userchanged) { 
 //BA.debugLineNum = 70;BA.debugLine="lblmatn.TextSize = Value";
_lblmatn.setTextSize((float) (_value));
 };
 //BA.debugLineNum = 73;BA.debugLine="End Sub";
return "";
}
}
