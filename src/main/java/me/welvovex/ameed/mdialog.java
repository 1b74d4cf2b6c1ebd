/*
 * Shows a modal dialog over a host view group: a dark translucent cover panel fills the host, and
 * a white rounded panel centred on it holds a loaded layout. `_initialize` must run first to set
 * the host, the layout name and whether the cover may be dismissed by tapping. `_show` toggles the
 * dialog: one call builds it and sets `_shown`, and the next tears it down. `_prepare` and
 * `_prepare_show` instead build it hidden and then toggle its visibility. Label clicks go through
 * a resumable state machine that acts on the label's tag (exit, cache, open…) or else records the
 * tag and fades the cover out.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances; the first instance fills it by reflection and later ones reuse it.
     */
    private static HashMap<String, Method>  htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, but `class_globals` below runs on every call, so a
        // repeated `_initialize` resets all fields, including `_shown` and the panels.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.mdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", me.welvovex.ameed.mdialog.class).invoke(this, new Object[] {null});
        }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlcover = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnldialog = null;
    public anywheresoftware.b4a.objects.PanelWrapper _act1 = null;
    public String _lyt = "";
    /**
     * True from a building `_show` until the next `_show` or a cover tap; `btn_Click` clears it on
     * entry and the cache branch sets it again.
     */
    public boolean _shown = false;
    public String _title = "";
    /**
     * Holds "aa" plus the tag of the last label whose click reached state 14; a cache click leaves
     * it unchanged.
     */
    public String _strclickedbtn = "";
    /**
     * When true, a tap on the cover does not dismiss the dialog.
     */
    public boolean _forced = false;
    public b4a.example.dateutils _dateutils = null;
    public me.welvovex.ameed.main _main = null;
    public me.welvovex.ameed.starter _starter = null;
    public me.welvovex.ameed.strings _strings = null;
    public me.welvovex.ameed.codes _codes = null;
    public me.welvovex.ameed.getword _getword = null;

            /**
             * Each Sleep returns out of `resume`, and the runtime later calls `resume` again at
             * the stored state.
             */
            public static class ResumableSub_btn_Click extends BA.ResumableSub {
public ResumableSub_btn_Click(me.welvovex.ameed.mdialog parent) {
this.parent = parent;
}
me.welvovex.ameed.mdialog parent;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _tag = "";
me.welvovex.ameed.apppage _open = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._shown = parent.__c.False;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
// briefly enlarge the clicked label as visual feedback
_lbl.setTextSize((float) (_lbl.getTextSize()+1));
// Resumes after 100 ms at state 15, which undoes the one-unit size increase.
parent.__c.Sleep(ba,this,100);
this.state = 15;
return;
case 15:
this.state = 1;
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
 if (true) break;

case 1:
this.state = 10;
// Yields 0 for "exit", 1 for "cache" and -1 for any other tag; -1 keeps state 10, so the tag falls
// through to the "open" check.
switch (BA.switchObjectToInt(_lbl.getTag(),(Object)("exit"),(Object)("cache"))) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
}
if (true) break;

case 3:
this.state = 10;
// Finishes the task's activities before ending the process.
parent._closeactivities();
parent.__c.ExitApplication();
 if (true) break;

case 5:
this.state = 6;
 if (true) break;

case 6:
this.state = 9;
// Deletes only when the file exists, so repeated cache clicks do nothing extra.
if (parent.__c.File.Exists(parent.__c.File.getDirInternal(),"data")) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent.__c.File.Delete(parent.__c.File.getDirInternal(),"data");
parent.__c.LogImpl("710682384","cache deleted",0);
 if (true) break;

// Returning here skips state 14, so after the cache action the cover stays visible and
// _strclickedbtn keeps its old value. The dialog counts as shown again, so the next _show closes it.
case 9:
this.state = 10;
parent._shown = parent.__c.True;
return;

case 10:
this.state = 11;
_tag = BA.ObjectToString(_lbl.getTag());
 if (true) break;

case 11:
this.state = 14;
// For example, the tag "openabout" gives substring(4) = "about", which is passed to
// `apppage._initialize` before the app exits, so state 14 is never reached.
if (_tag.startsWith("open")) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_open = new me.welvovex.ameed.apppage();
_open._initialize(ba,_tag.substring((int) (4)));
parent._closeactivities();
parent.__c.ExitApplication();
return;

case 14:
this.state = -1;
// For example, tag "yes" gives "aayes". The cover fades over 400 ms but stays attached to the host
// while `_shown` is already false, so the next `_show` builds a new cover.
parent._strclickedbtn = "aa"+BA.ObjectToString(_lbl.getTag());
parent._pnlcover.SetVisibleAnimated((int) (400),parent.__c.False);
 if (true) break;
}
}
}
}

/**
 * Run by `innerInitialize`; it gives fresh, uninitialized panel wrappers, so `_act1` must be set
 * afterwards by `_initialize`.
 */
public String  _class_globals() throws Exception{
_pnlcover = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldialog = new anywheresoftware.b4a.objects.PanelWrapper();
_act1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lyt = "";
_shown = __c.False;
_title = "";
_strclickedbtn = "";
_forced = __c.False;
return "";
}
/**
 * Uses the context held by `ba` to call `finishAffinity`.
 */
public String  _closeactivities() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba);
// finishes every activity of this task
_jo.RunMethod("finishAffinity",(Object[])(__c.Null));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _pnldialog;
}
/**
 * The index counts children of the layout root, which is the dialog's first child, not of
 * `_pnldialog` itself; this works only after `_prepare` or `_show` has loaded the layout.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _getview(int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_pnldialog.GetView((int) (0)).getObject()));
return _p.GetView(_index);
}
/**
 * _act must be a ViewGroup; it becomes the host of the cover. The layout is only loaded later,
 * by _prepare or _show.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _act,String _layout,boolean _forced) throws Exception{
innerInitialize(_ba);
this._forced = _forced;
_act1.setObject((android.view.ViewGroup)(_act));
_lyt = _layout;
return "";
}
public String  _pnlcover_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cover = null;
if (_forced==__c.False) { 
_shown = __c.False;
_cover = new anywheresoftware.b4a.objects.PanelWrapper();
_cover.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_cover.SetVisibleAnimated((int) (300),__c.False);
 };
return "";
}
/**
 * Builds the dialog hidden and leaves `_shown` untouched, so it pairs with `_prepare_show`, not
 * `_show`; each call adds another cover to the host.
 */
public String  _prepare() throws Exception{
int _dialogwidth = 0;
int _dialogheight = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_pnlcover.Initialize(ba,"pnlCover");
_pnlcover.setColor(__c.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
// These sizes place the dialog only until the layout loads; the layout root's size then replaces
// them.
_dialogwidth = __c.DipToCurrent((int) (300));
_dialogheight = __c.DipToCurrent((int) (330));
// -1 makes the cover fill its parent
_act1.AddView((android.view.View)(_pnlcover.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_pnlcover.setVisible(__c.False);
_pnldialog.Initialize(ba,"pnlDialog");
// Centres the dialog: with a 1080 px wide screen and a 900 px dialog, left = 540 - 450 = 90.
_pnlcover.AddView((android.view.View)(_pnldialog.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-_dialogwidth/(double)2),(int) (__c.PerYToCurrent((float) (50),ba)-_dialogheight/(double)2),_dialogwidth,_dialogheight);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(__c.Colors.White,__c.DipToCurrent((int) (18)));
_pnldialog.setBackground(_cd.getObject());
_pnldialog.LoadLayout(_lyt,ba);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_pnldialog.GetView((int) (0)).getObject()));
_pnldialog.setColor(__c.Colors.White);
// The dialog takes the layout root's size and is centred again with the same
// half-screen-minus-half-size formula.
_pnldialog.setHeight(_p.getHeight());
_pnldialog.setWidth(_p.getWidth());
_pnldialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_pnldialog.getWidth()/(double)2));
_pnldialog.setTop((int) (__c.PerYToCurrent((float) (50),ba)-_pnldialog.getHeight()/(double)2));
return "";
}
/**
 * Does nothing until `_prepare` has initialized the cover; after that each call flips visibility
 * and passes the cover to `_codes._bringup` when showing it.
 */
public String  _prepare_show() throws Exception{
if (_pnlcover.IsInitialized()) { 
if (_pnlcover.getVisible()) { 
_pnlcover.setVisible(__c.False);
 }else {
_pnlcover.setVisible(__c.True);
_codes._bringup(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlcover.getObject()))));
 };
 };
return "";
}
/**
 * Returns true when this call built the dialog and false when it removed it, so callers learn the
 * new state.
 */
public boolean  _show() throws Exception{
int _dialogwidth = 0;
int _dialogheight = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
if (_shown) { 
// Clears the dialog out of the cover, then detaches the cover from the host.
_pnlcover.RemoveAllViews();
_pnlcover.RemoveView();
_shown = __c.False;
return __c.False;
 }else {
_pnlcover.Initialize(ba,"pnlCover");
_pnlcover.setColor(__c.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
_dialogwidth = __c.DipToCurrent((int) (300));
_dialogheight = __c.DipToCurrent((int) (330));
// -1 makes the cover fill its parent
_act1.AddView((android.view.View)(_pnlcover.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_pnldialog.Initialize(ba,"pnlDialog");
_pnlcover.AddView((android.view.View)(_pnldialog.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-_dialogwidth/(double)2),(int) (__c.PerYToCurrent((float) (50),ba)-_dialogheight/(double)2),_dialogwidth,_dialogheight);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(__c.Colors.White,__c.DipToCurrent((int) (18)));
_pnldialog.setBackground(_cd.getObject());
_pnldialog.LoadLayout(_lyt,ba);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(_pnldialog.GetView((int) (0)).getObject()));
_pnldialog.setColor(__c.Colors.White);
_pnldialog.setHeight(_p.getHeight());
_pnldialog.setWidth(_p.getWidth());
_pnldialog.setLeft((int) (__c.PerXToCurrent((float) (50),ba)-_pnldialog.getWidth()/(double)2));
_pnldialog.setTop((int) (__c.PerYToCurrent((float) (50),ba)-_pnldialog.getHeight()/(double)2));
_shown = __c.True;
return __c.True;
 }
}
/**
 * Always returns false.
 */
public boolean  _wich() throws Exception{
return __c.False;
}
public void  _btn_click() throws Exception{
// Each click starts its own state machine, so clicks during the 100 ms pause run independently.
new ResumableSub_btn_Click(this).resume(ba, null);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that `Sender(ba)` inside handlers returns the clicked view; returning
// `SubNotFound` dispatches nothing here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
