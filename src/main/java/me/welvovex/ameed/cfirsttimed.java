/*
 * Shows an announcement dialog described by a JSON object with version, color, btnText, title and
 * items keys. The initializer compares the JSON version with the one saved in an internal file.
 * Only when the JSON version is newer, or the call is forced, does it dim the parent with a cover
 * panel, load the "firstdialog" layout into a centered panel and fill its labels. The items list
 * feeds the recycler callbacks: item count, holder creation with an icon and a right-aligned text
 * label, binding of each item's text, and spacing. Clicking the dialog fades the cover out and
 * removes it.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cfirsttimed extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    static private HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance and shares the reflected sub table across instances
     * before running the class globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.cfirsttimed");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
            this.getClass().getMethod("_class_globals", me.welvovex.ameed.cfirsttimed.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlblackcover = null;
public anywheresoftware.b4a.objects.collections.List _lstitems = null;
public com.aghajari.freerv.Amir_RecyclerView _recyclerview = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblicontitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String _class_globals() throws Exception{
_pnlblackcover = new anywheresoftware.b4a.objects.PanelWrapper();
_lstitems = new anywheresoftware.b4a.objects.collections.List();
_recyclerview = new com.aghajari.freerv.Amir_RecyclerView();
_lblbutton = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicontitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parentpanel,String _json,boolean _force) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
anywheresoftware.b4a.objects.collections.Map _dialog = null;
int _newversion = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnldialog = null;
String _colortext = "";
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_json);
_dialog = new anywheresoftware.b4a.objects.collections.Map();
_dialog = _p.NextObject();
// on the first run only the version is stored; the dialog shows when a newer version arrives or when forced
if (__c.File.Exists(__c.File.getDirInternal(),"firstDialogVersion")==__c.False) { 
__c.File.WriteString(__c.File.getDirInternal(),"firstDialogVersion",BA.ObjectToString(_dialog.Get((Object)("version"))));
 }else {
_newversion = (int) (BA.ObjectToNumber(_dialog.Get((Object)("version"))));
// Example: stored "3" with JSON version 4 shows the dialog. Stored 4 with version 4 and force
// false returns at once, and force true shows it again. The stored text is parsed as a double
// first, so "3.0" still compares as 3.
if ((int) (Double.parseDouble(__c.File.ReadString(__c.File.getDirInternal(),"firstDialogVersion")))>=_newversion && _force==__c.False) { 
return "";
 }else {
// The cover is raised with the "pnlBlackCover" event name and is black at alpha 100 of 255. It
// spans 100% of the width and height.
_pnlblackcover.Initialize(ba,"pnlBlackCover");
_pnlblackcover.setColor(__c.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
_parentpanel.AddView((android.view.View)(_pnlblackcover.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_codes._bringup(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlblackcover.getObject())));
_pnldialog = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldialog.Initialize(ba,"pnlDialog");
// At 10% x and 15% y with a size of 80% by 70%, the dialog leaves equal margins on each side:
// 10+80+10 and 15+70+15.
_pnlblackcover.AddView((android.view.View)(_pnldialog.getObject()),__c.PerXToCurrent((float) (10),ba),__c.PerYToCurrent((float) (15),ba),__c.PerXToCurrent((float) (80),ba),__c.PerYToCurrent((float) (70),ba));
_pnldialog.LoadLayout("firstdialog",ba);
_recyclerview.DefaultAdapter();
// The new version is saved once the layout is loaded, so the next unforced call with the same
// version returns early.
__c.File.WriteString(__c.File.getDirInternal(),"firstDialogVersion",BA.NumberToString(_newversion));
_colortext = BA.ObjectToString(_dialog.Get((Object)("color")));
_lblbutton.setText(BA.ObjectToCharSequence(_dialog.Get((Object)("btnText"))));
// The color text goes through Color.parseColor, for example "#ff0000" gives opaque red. Text it
// cannot parse makes the initializer throw.
_lblbutton.setColor(_parsecolors(_colortext));
_lbltitle.setText(BA.ObjectToCharSequence(_dialog.Get((Object)("title"))));
_lblicontitle.setText(BA.ObjectToCharSequence(__c.Chr(_parse("F256"))));
// The JSON array is wrapped without copying. Each element must be a map, since binding casts it
// and reads its "matn" and "link" keys.
_lstitems.setObject((java.util.List)(_dialog.Get((Object)("items"))));
_codes._bringup(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltitle.getObject())));
_codes._bringup(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblicontitle.getObject())));
// The dialog panel's parent is the cover panel added above.
_codes._bringup(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnldialog.getParent())));
 };};
return "";
}
/**
 * Long.parseLong with radix 16, so "ff" gives 255. The result is cut to int for use with Chr.
 */
public int  _parse(String _data) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("java.lang.Long");
// hexadecimal string to number
return (int) (BA.ObjectToNumber(_jo.RunMethod("parseLong",new Object[]{(Object)(_data),(Object)(16)})));
}
public int  _parsecolors(String _clr) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("android.graphics.Color");
return (int) (BA.ObjectToNumber(_jo.RunMethod("parseColor",new Object[]{(Object)(_clr)})));
}

/**
 * GetView(1) is the text label because oncreateviewholder adds the icon first, at index 0. The
 * label height is the measured height of its wrapped text, and the holder is 5dip taller. For
 * example, 60 px of text gives a holder of 60 px plus 5dip.
 */
public String _rv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblmatn = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
anywheresoftware.b4a.objects.StringUtils _stru = null;
_lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmatn.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_item = new anywheresoftware.b4a.objects.collections.Map();
_item.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lstitems.Get(_position)));
_lblmatn.setText(BA.ObjectToCharSequence(_item.Get((Object)("matn"))));
if ((_item.Get((Object)("link"))).equals((Object)("")) == false) { 
 };
_stru = new anywheresoftware.b4a.objects.StringUtils();
_lblmatn.setHeight(_stru.MeasureMultilineTextHeight((android.widget.TextView)(_lblmatn.getObject()),BA.ObjectToCharSequence(_lblmatn.getText())));
_holder.setHeight(_stru.MeasureMultilineTextHeight((android.widget.TextView)(_lblmatn.getObject()),BA.ObjectToCharSequence(_lblmatn.getText()))+__c.DipToCurrent((int) (5)));
return "";
}
/**
 * Every item gets 8dip above it. With 5 items, only position 4 also gets 8dip below.
 */
public String  _recyclerview_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect,Object _view,int _position) throws Exception{
_rect.setTop(__c.DipToCurrent((int) (8)));
// extra spacing below the last item
if (_position==_recyclerview.getAdapter2().getItemCount()-1) { 
_rect.setBottom(__c.DipToCurrent((int) (8)));
 };
return "";
}
public void  _pnldialog_click() throws Exception{
ResumableSub_pnlDialog_Click rsub = new ResumableSub_pnlDialog_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_pnlDialog_Click extends BA.ResumableSub {
public ResumableSub_pnlDialog_Click(me.welvovex.ameed.cfirsttimed parent) {
this.parent = parent;
}
me.welvovex.ameed.cfirsttimed parent;
anywheresoftware.b4a.objects.PanelWrapper _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// fades out the dark cover panel and removes it once the animation has finished
    while (true) {
        switch (state) {
            case -1:
return;

// On first entry, Sender is the clicked pnlDialog and its parent is the cover. The 200 ms sleep
// matches the animation length. Setting state 1 before returning makes the resumed call remove the
// cover together with the dialog inside it.
case 0:
this.state = -1;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(parent.__c.Sender(ba)));
_p.setObject((android.view.ViewGroup)(_p.getParent()));
_p.SetVisibleAnimated((int) (200),parent.__c.False);
parent.__c.Sleep(ba,this,(int) (200));
this.state = 1;
return;
case 1:
this.state = -1;
_p.RemoveView();
break;
            }
        }
    }
}
/**
 * Reads the list filled from the JSON items in initialize; it is 0 while that list is empty.
 */
public int _rv_getitemcount() throws Exception{
return _lstitems.getSize();
}
/**
 * The icon fills a 30dip square at the holder's right edge. The text label takes the remaining
 * width from the left, in the font held by starter._fontsanslight, with its text aligned right
 * next to the icon.
 */
public String _rv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmatn = null;
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon.Initialize(ba,"");
_lblicon.setTypeface(__c.Typeface.getFONTAWESOME());
_lblicon.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xf111))));
_lblicon.setTextColor((int) (0xffd1c4e9));
_lblicon.setTextSize((float) (12));
_holder.AddView((android.view.View)(_lblicon.getObject()),_holder.getWidth()-__c.DipToCurrent((int) (30)),(int) (0),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_lblicon.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmatn.Initialize(ba,"");
_lblmatn.setTypeface((android.graphics.Typeface)(_starter._fontsanslight.getObject()));
_lblmatn.setGravity(__c.Gravity.RIGHT);
_lblmatn.setTextColor(__c.Colors.Gray);
_holder.AddView((android.view.View)(_lblmatn.getObject()),(int) (0),(int) (0),_holder.getWidth()-__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
return "";
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
