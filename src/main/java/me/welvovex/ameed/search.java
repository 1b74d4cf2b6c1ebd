/*
 * Builds and runs a word-search screen that is hosted as a fragment. When its view is created, it
 * moves the content panel into a right-side navigation drawer and adds a toolbar, a search box and
 * a recycler list whose count and bind callbacks read an SQL cursor over the word table. Typing
 * re-queries that shared cursor and notifies the adapter. Tapping a row opens a word page fragment
 * and saves the scroll position and search text, which onresume puts back. Drawer items, the
 * voice/clear icon, the star toggle and the online lookup run as resumable state machines that
 * pause on Sleep or WaitFor, and _initialize must run before the view is created because the views
 * depend on _content.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class search extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so all instances share it; it is filled by reflection once, on the first instance,
	 * and later instances reuse it.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * The BA context is created only on the first call. Every call then runs class_globals to
	 * reset all fields: by reflection in shell mode, otherwise as a raised event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        	ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.search");
        	if (htSubs == null) {
        		ba.loadHtSubs(this.getClass());
        		htSubs = ba.htSubs;
        	}
    }
    if (BA.isShellModeRuntimeCheck(ba)) 
		this.getClass().getMethod("_class_globals", me.welvovex.ameed.search.class).invoke(this, new Object[] {null});
    else
        ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.fragments.Amir_Fragment _fragment = null;
/**
 * Search text saved when a word page opens; frag_onresume writes it back only when it is longer
 * than one character.
 */
public String _strsearchedword_resume = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcross = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsearchbox = null;
/**
 * The single cursor behind the list; getitemcount and onbindviewholder read it directly, so it
 * must hold a query result before the adapter asks for rows.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public com.aghajari.freerv.Amir_RecyclerView _recyclerview = null;
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public anywheresoftware.b4a.objects.PanelWrapper _ad = null;
/**
 * First visible list position saved when a word is opened; -1 means there is nothing to restore.
 */
public int _slectedposition = 0;
public de.amberhome.navdrawer.NavigationDrawer _navi1 = null;
public boolean _blnlistready = false;
/**
 * Together with _strnew and _strold, this drives the debounce in t1_tick.
 */
public anywheresoftware.b4a.objects.Timer _t1 = null;
public String _strnew = "";
public String _strold = "";
public com.aghajari.freerv.Amir_RVAdapter _adapter = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pb = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinternet_needed = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
public String _stradunit = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbldeh_typesomething = null;
/**
 * Set by frag_onresume after it restores the text, so the next searchword only refreshes the list
 * and skips the network request.
 */
public boolean _blnreturnfromshow = false;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
/**
 * The count comes straight from the cursor, so each re-query must be followed by
 * NotifyDataSetChanged to keep the adapter in step.
 */
public int  _amir_getitemcount() throws Exception{
return _cur.getRowCount();
}
/**
 * Every row gets 8dip above it; the last row also gets 8dip below. With 10 rows, only pos 9
 * (count-1) gets both.
 */
public String  _amir_getitemoffsets(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _outrect,Object _item,int _pos) throws Exception{
_outrect.setTop(__c.DipToCurrent((int) (8)));
// extra bottom spacing after the last item
if (_pos==_recyclerview.getAdapter2().getItemCount()-1) { 
_outrect.setBottom(__c.DipToCurrent((int) (8)));
 };
return "";
}
/**
 * Fills a row built by oncreateviewholder, where view 0 is the word label and view 2 is the star.
 * The cursor is moved to pos before the word column is read, so binding changes the cursor's
 * shared position.
 */
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _pos) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _txt = "";
anywheresoftware.b4a.objects.LabelWrapper _txtstar = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_holder.GetView((int) (0)).getObject()));
_cur.setPosition(_pos);
_txt = _cur.GetString("word");
_lbl.setText(BA.ObjectToCharSequence(_txt));
// The word is stored as the tag on both labels, so the click handlers can read it without going
// back to the cursor.
_lbl.setTag((Object)(_txt));
_holder.setHeight(__c.DipToCurrent((int) (50)));
_txtstar = new anywheresoftware.b4a.objects.LabelWrapper();
_txtstar.setObject((android.widget.TextView)(_holder.GetView((int) (2)).getObject()));
_txtstar.setTag((Object)(_txt));
// the star is highlighted for words in the favourites list
if (_starter._favlist.IndexOf((Object)(_txt))>-1) { 
_txtstar.setTextColor((int) (0xffe685fa));
 }else {
_txtstar.setTextColor(__c.Colors.LightGray);
 };
// Both states use the same glyph; only the colour shows whether the word is a favourite.
_txtstar.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe83a))));
return "";
}
/**
 * Adds the child views in a fixed order that onbindviewholder relies on: index 0 is the word
 * label, 1 the divider, 2 the star and 3 the second label. The word label and the second label
 * both raise lblText events, so lbltext_click handles a tap on either.
 */
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstar = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsecond = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"lblText");
// Width is the holder width minus 32dip, which leaves a 16dip margin on each side.
_holder.AddView((android.view.View)(_lbl.getObject()),__c.DipToCurrent((int) (16)),(int) (0),_holder.getWidth()-__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (40)));
_lbl.setColor(__c.Colors.White);
_lbl.setTextSize((float) (17));
_lbl.setTextColor(__c.Colors.DarkGray);
_lbl.setColor(__c.Colors.Transparent);
_lbl.setGravity((int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL));
_lbl.setTypeface((android.graphics.Typeface)(_starter._fontsansbold.getObject()));
_lblline = new anywheresoftware.b4a.objects.LabelWrapper();
_lblline.Initialize(ba,"");
// A 1dip line at y=48dip, at the bottom of the 50dip row height set in onbindviewholder.
_holder.AddView((android.view.View)(_lblline.getObject()),(int) (0),__c.DipToCurrent((int) (48)),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (1)));
_lblline.setColor((int) (0xffdddddd));
_lblstar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstar.Initialize(ba,"lblStar");
_lblstar.setTypeface(__c.Typeface.getMATERIALICONS());
_lblstar.setTextSize((float) (30));
_lblstar.setTextColor(__c.Colors.LightGray);
_lblstar.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
_holder.AddView((android.view.View)(_lblstar.getObject()),__c.DipToCurrent((int) (16)),(int) (0),__c.DipToCurrent((int) (48)),__c.DipToCurrent((int) (48)));
_lblsecond = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsecond.Initialize(ba,"lblText");
// The second label starts just right of the star (16+48 = 64dip). Its width is taken from the word
// label's left offset (16dip) and its height from the word label's height.
_holder.AddView((android.view.View)(_lblsecond.getObject()),_lblstar.getLeft()+_lblstar.getWidth(),_lbl.getTop(),_lbl.getLeft(),_lbl.getHeight());
_lblsecond.setTextColor((int) (0xff838383));
_lblsecond.setTypeface((android.graphics.Typeface)(_starter._fontsanslight.getObject()));
_lblsecond.setGravity((int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL));
return "";
}
/**
 * Any change of scroll state hides the keyboard.
 */
public String  _amir_onscrollstatechanged(int _newstate) throws Exception{
_codes._hidekeyboard(ba);
return "";
}
/**
 * Handles taps on drawer items; the work is done in the state machine below, which dispatches on
 * the tapped label's tag.
 */
public void  _btntoolbar_click() throws Exception{
ResumableSub_btnToolbar_Click rsub = new ResumableSub_btnToolbar_Click(this);
rsub.resume(ba, null);
}
/**
 * Resumable state machine: state selects the next block, break loops round to it, and return
 * either suspends after Sleep or ends the run. catchState names the block to jump to when an
 * exception is thrown; 0 means the exception is rethrown.
 */
public static class ResumableSub_btnToolbar_Click extends BA.ResumableSub {
public ResumableSub_btnToolbar_Click(me.welvovex.ameed.search parent) {
this.parent = parent;
}
me.welvovex.ameed.search parent;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.IntentWrapper _market = null;
String _uri = "";
anywheresoftware.b4j.object.JavaObject _intentjo = null;
me.welvovex.ameed.about_book _about = null;
com.aghajari.fragments.Amir_FragmentTransaction _ft = null;
me.welvovex.ameed.favorite _fav1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The sender is the tapped drawer label; its tag chooses the action.
_lbl.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
if (true) break;

case 1:
//select
this.state = 24;
// The five tags map in order to cases 0 to 4. A tag that matches none of them leaves state at 24,
// so the sub just ends.
switch (BA.switchObjectToInt(_lbl.getTag(),"otherapp","like","share","fav","exit")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 19;
if (true) break;
}
case 3: {
this.state = 21;
if (true) break;
}
case 4: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// Enters the try region, so an exception while starting the intent sends control to state 8.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
// open the developer page in the Play Store app
this.state = 9;
this.catchState = 8;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "https://play.google.com/store/apps/developer?id=example_developer";
_market.Initialize(_market.ACTION_VIEW,_uri);
_intentjo = new anywheresoftware.b4j.object.JavaObject();
_intentjo.setObject(_market.getObject());
// setPackage limits the intent to the store app. If that app cannot take it, StartActivity throws
// and state 8 retries without a package.
_intentjo.RunMethod("setPackage", new Object[]{((Object)("com.android.vending"))});
parent.__c.StartActivity(ba,(Object)(_market.getObject()));
 if (true) break;

case 8:
// fall back to any handler of the link
this.state = 9;
// catchState is reset to 0, so a failure of this fallback propagates out of the sub.
this.catchState = 0;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "https://play.google.com/store/apps/developer?id=example_developer";
_market.Initialize(_market.ACTION_VIEW,_uri);
parent.__c.StartActivity(ba,(Object)(_market.getObject()));
 if (true) break;

case 9:
this.state = 24;
this.catchState = 0;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 17;
this.catchState = 16;
this.state = 14;
if (true) break;

case 14:
// open this app's page in the Play Store app
this.state = 17;
this.catchState = 16;
_market = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "market://details?id="+parent.__c.Application.getPackageName();
_market.Initialize(_market.ACTION_VIEW,_uri);
_intentjo = new anywheresoftware.b4j.object.JavaObject();
_intentjo.setObject(_market.getObject());
_intentjo.RunMethod("setPackage", new Object[]{((Object)("com.android.vending"))});
parent.__c.StartActivity(ba,(Object)(_market.getObject()));
 if (true) break;

// A failure here is only logged; unlike the developer-page branch, there is no second attempt.
case 16:
this.state = 17;
this.catchState = 0;
parent.__c.LogImpl("75308461",BA.ObjectToString(parent.__c.LastException(ba)),0);
 if (true) break;

case 17:
this.state = 24;
this.catchState = 0;
 if (true) break;

case 19:
this.state = 24;
// The about page and favourites branches work the same way: a new module is built on _content, its
// fragment becomes the current one, it replaces what is in _content, and it is pushed on the back
// stack so Back returns to this screen.
_about = new me.welvovex.ameed.about_book();
_about._initialize(ba,parent._content);
parent._fragment = _about._fragment;
_ft = new com.aghajari.fragments.Amir_FragmentTransaction();
_ft.Initialize(ba);
_ft.Replace3((Object)(parent._content.getObject()),parent._fragment.getObject());
_ft.AddToBackStack(BA.ObjectToString(parent.__c.Null));
_ft.Commit();
 if (true) break;

case 21:
this.state = 24;
_fav1 = new me.welvovex.ameed.favorite();
_fav1._initialize(ba,parent._content);
parent._fragment = _fav1._fragment;
_ft = new com.aghajari.fragments.Amir_FragmentTransaction();
_ft.Initialize(ba);
_ft.Replace3((Object)(parent._content.getObject()),parent._fragment.getObject());
_ft.AddToBackStack(BA.ObjectToString(parent.__c.Null));
_ft.Commit();
 if (true) break;

case 23:
this.state = 24;
// The drawer is closed and Sleep(0) yields, so the close is handled before main's showExit is
// called by name.
parent._navi1.CloseDrawer2(parent._navi1.GRAVITY_RIGHT);
parent.__c.Sleep(ba,this,(int) (0));
this.state = 25;
return;
case 25:
this.state = 24;
parent.__c.CallSubNew(ba,(Object)(parent._main.getObject()),"showExit");
 if (true) break;

case 24:
this.state = -1;
if (true) break;
}
        } catch (Exception e) {
// Exceptions outside a try region (catchState 0) escape. Otherwise control resumes at the catch
// block, with the exception recorded as LastException.
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    ba.setLastException(e);
}
        }
}
}
}
/**
 * Puts every field back to a fresh, uninitialised wrapper or default; _slectedposition starts at
 * -1, meaning nothing to restore.
 */
public String  _class_globals() throws Exception{
_fragment = new com.aghajari.fragments.Amir_Fragment();
_strsearchedword_resume = "";
_pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcross = new anywheresoftware.b4a.objects.LabelWrapper();
_txtsearchbox = new anywheresoftware.b4a.objects.EditTextWrapper();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_recyclerview = new com.aghajari.freerv.Amir_RecyclerView();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_ad = new anywheresoftware.b4a.objects.PanelWrapper();
_slectedposition = (int) (-1);
_navi1 = new de.amberhome.navdrawer.NavigationDrawer();
_blnlistready = __c.False;
_t1 = new anywheresoftware.b4a.objects.Timer();
_strnew = "";
_strold = "";
_adapter = new com.aghajari.freerv.Amir_RVAdapter();
_pb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_pnlinternet_needed = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
_stradunit = "";
_lbldeh_typesomething = new anywheresoftware.b4a.objects.LabelWrapper();
_blnreturnfromshow = __c.False;
return "";
}
public boolean  _closedrawer() throws Exception{
// returns True when an open drawer was closed
if (_navi1.IsDrawerOpen2(_navi1.GRAVITY_RIGHT)==__c.True) { 
_navi1.CloseDrawer2(_navi1.GRAVITY_RIGHT);
return __c.True;
 }else {
return __c.False;
 }
}
/**
 * Returning null supplies no custom animation for fragment transitions.
 */
public Object  _frag_oncreateanimation(int _transit,boolean _enter,int _nextanim) throws Exception{
return null;
}
/**
 * _pnlparent must be set before _views, which adds every child view to it. The banner is then
 * attached to the same panel, using the value for key "b1" and the banner height from starter.
 */
public String  _frag_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _v) throws Exception{
me.welvovex.ameed.admob_banner2 _banner = null;
_pnlparent = _v;
_views();
_banner = new me.welvovex.ameed.admob_banner2();
_banner._initialize(ba,(Object)(_v.getObject()),"normal",_get_data("b1"),_starter._intadmobhight);
return "";
}
public String  _frag_onpause() throws Exception{
// While another fragment is shown, the drawer stays locked closed so it cannot be swiped open.
_navi1.SetLockMode(_navi1.GRAVITY_RIGHT,_navi1.LOCK_MODE_LOCKED_CLOSED);
return "";
}
public String  _frag_onresume() throws Exception{
// restore the search text when coming back from the word page
if (_strsearchedword_resume.length()>1) { 
_txtsearchbox.setText(BA.ObjectToCharSequence(_strsearchedword_resume));
_blnreturnfromshow = __c.True;
// These views may not exist yet (the hint label is created only by typesomething), so each one is
// checked before it is hidden.
if (_lbldeh_typesomething.IsInitialized()) { 
_lbldeh_typesomething.setVisible(__c.False);};
if (_pb.IsInitialized()) { 
_pb.setVisible(__c.False);};
 };
// The saved position is restored once and then reset to -1, so later resumes do not scroll again.
if (_slectedposition!=-1) { 
_recyclerview.ScrollToPosition(_slectedposition);
_slectedposition = (int) (-1);
 };
return "";
}
/**
 * Gives an empty string when starter's appdata map is not initialised; otherwise the stored value
 * for key is converted to text.
 */
public String  _get_data(String _key) throws Exception{
return BA.ObjectToString((_starter._appdata.IsInitialized()==__c.False?"":BA.ObjectToString(_starter._appdata.Get((Object)(_key)))));
}
/**
 * Must be called before the fragment creates its view. It sets up ba, keeps the panel that later
 * fragments replace into, and makes the fragment raise frag-prefixed events.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _content1) throws Exception{
innerInitialize(_ba);
_content = _content1;
_fragment.Initialize(ba,"frag","");
return "";
}
/**
 * Tap on the icon at the left of the search box; the state machine decides between voice input and
 * clearing by the icon's current glyph.
 */
public void  _lblcross_click() throws Exception{
ResumableSub_lblCross_Click rsub = new ResumableSub_lblCross_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lblCross_Click extends BA.ResumableSub {
public ResumableSub_lblCross_Click(me.welvovex.ameed.search parent) {
this.parent = parent;
}
me.welvovex.ameed.search parent;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
me.welvovex.ameed.cvoice2text _v2txt = null;
String _result = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
if (true) break;

case 1:
//if
// one icon starts voice input, the other clears the search box
this.state = 10;
// Chr(0xe029) is the glyph set in _views and after clearing; Chr(0xe14c) is set once the box has
// text. So the glyph shown decides the action.
if (_lbl.getText().equals(BA.ObjectToString(parent.__c.Chr((int) (0xe029))))) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
_v2txt = new me.welvovex.ameed.cvoice2text();
_v2txt._initialize(ba,"fa");
// Suspends until the voice helper raises complete; result[0] holds the recognised text.
parent.__c.WaitFor("complete", ba, this, (Object)(_v2txt._recognizevoice()));
this.state = 11;
return;
case 11:
this.state = 4;
_result = (String) result[0];
if (true) break;

case 4:
//if
this.state = 7;
// An empty result leaves both the box and the icon unchanged.
if ((_result).equals("") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Setting the text raises searchBox_TextChanged, which runs the query.
parent._txtsearchbox.setText(BA.ObjectToCharSequence(_result));
_lbl.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe14c))));
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
// Clearing the text raises TextChanged with an empty string, which reloads the full list; the
// keyboard is then shown on the search box.
parent._lblcross.setVisible(parent.__c.True);
_lbl.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe029))));
parent._txtsearchbox.setText(BA.ObjectToCharSequence(""));
parent._codes._showkeyboard(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent._txtsearchbox.getObject()))));
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
public void  _complete(String _result) throws Exception{
}
/**
 * Hides the keyboard and yields once with Sleep(0) before opening the drawer.
 */
public void  _lblmenubtn_click() throws Exception{
ResumableSub_lblmenubtn_Click rsub = new ResumableSub_lblmenubtn_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lblmenubtn_Click extends BA.ResumableSub {
public ResumableSub_lblmenubtn_Click(me.welvovex.ameed.search parent) {
this.parent = parent;
}
me.welvovex.ameed.search parent;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._codes._hidekeyboard(ba);
parent.__c.Sleep(ba,this,(int) (0));
// Set to 1 before suspending, so the resumed call goes straight to opening the drawer.
this.state = 1;
return;
case 1:
this.state = -1;
parent._navi1.OpenDrawer2(parent._navi1.GRAVITY_RIGHT);
if (true) break;
}
}
}
}
public void  _lblstar_click() throws Exception{
ResumableSub_lblStar_click rsub = new ResumableSub_lblStar_click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_lblStar_click extends BA.ResumableSub {
public ResumableSub_lblStar_click(me.welvovex.ameed.search parent) {
this.parent = parent;
}
me.welvovex.ameed.search parent;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(parent.__c.Sender(ba)));
// The scale animation runs first, and the 300 ms Sleep lets it play before the colour changes.
parent._codes._animscale(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(),(android.view.View)(_lbl.getObject()))));
parent.__c.Sleep(ba,this,(int) (300));
this.state = 7;
return;
case 7:
this.state = 1;
if (true) break;

case 1:
//if
// toggles the word in the favourites table
this.state = 6;
// The current colour decides the action: LightGray means add the word; any other colour means
// remove it.
if (_lbl.getTextColor()==parent.__c.Colors.LightGray) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The database row and starter's in-memory list are changed together, so onbindviewholder shows
// the same state after the row scrolls away and back.
parent._starter._sql.ExecNonQuery2("insert into fav('word') values(?)",parent.__c.ArrayToList(new Object[]{_lbl.getTag()}));
parent._starter._favlist.Add(_lbl.getTag());
_lbl.setTextColor((int) (0xffe685fa));
if (true) break;

case 5:
this.state = 6;
parent._starter._sql.ExecNonQuery2("delete from fav where word=?",parent.__c.ArrayToList(new Object[]{_lbl.getTag()}));
_lbl.setTextColor(parent.__c.Colors.LightGray);
// Removes the entry at the index found for the tag in starter's list.
parent._starter._favlist.RemoveAt(parent._starter._favlist.IndexOf(_lbl.getTag()));
if (true) break;

case 6:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Handles a tap on either text label of a row and opens the word page for that row.
 */
public String  _lbltext_click() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String _txt = "";
me.welvovex.ameed.show _show = null;
com.aghajari.fragments.Amir_FragmentTransaction _ft1 = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(ba);
_fragment = new com.aghajari.fragments.Amir_Fragment();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(__c.Sender(ba)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The parent is the row holder, so view 0 is the word label whichever label was tapped.
_pnl.setObject((android.view.ViewGroup)(_lbl.getParent()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
// The tapped word is published in starter before the word page is built.
_starter._strword = _label.getText();
_txt = "";
_txt = BA.ObjectToString(_lbl.getTag());
_txt = _label.getText();
// open the word page and remember the list position
_show = new me.welvovex.ameed.show();
_show._initialize(ba,_txt,_content);
_fragment = _show._fragment;
// Saved so that frag_onresume can scroll back to this position after Back.
_slectedposition = _recyclerview.GetVisibleItemPosition(__c.True,__c.False);
_ft1 = new com.aghajari.fragments.Amir_FragmentTransaction();
_ft1.Initialize(ba);
_ft1.Replace3((Object)(_content.getObject()),_fragment.getObject());
_ft1.AddToBackStack(BA.ObjectToString(__c.Null));
_ft1.Commit();
// Saved after the commit; frag_onresume writes it back into the box.
_strsearchedword_resume = _txtsearchbox.getText();
return "";
}
/**
 * Hides whichever panel raised the click.
 */
public String  _pnlconver_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(__c.Sender(ba)));
_p.setVisible(__c.False);
return "";
}
public String  _retrofit_onnext(aghajari.retrofit.Amir_ResponseBody _body) throws Exception{
return "";
}
/**
 * Enter only hides the keyboard; a newline in the text is handled in searchBox_TextChanged.
 */
public String  _searchbox_enterpressed() throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(ba);
return "";
}
/**
 * Each text change queries the local database directly; no network call is made on this path.
 */
public void  _searchbox_textchanged(String _old,String _new) throws Exception{
ResumableSub_searchBox_TextChanged rsub = new ResumableSub_searchBox_TextChanged(this,_old,_new);
rsub.resume(ba, null);
}
/**
 * State machine for one text change. It removes the hint and the internet panel, handles a
 * trailing newline, and then runs either the full-list query or the prefix query.
 */
public static class ResumableSub_searchBox_TextChanged extends BA.ResumableSub {
public ResumableSub_searchBox_TextChanged(me.welvovex.ameed.search parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
me.welvovex.ameed.search parent;
String _old;
String _new;
String _query = "";

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 6;
// The hint label exists only after typesomething has run, so it is checked before removal on the
// first keystroke.
if (parent._lbldeh_typesomething.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent._lbldeh_typesomething.RemoveView();
 if (true) break;

case 6:
this.state = 7;
parent._showhideinternetdiaolog(parent.__c.False);
if (true) break;

case 7:
//if
// a new line means the user pressed enter
this.state = 10;
// Example: "cat\n" is written back as "cat", which raises TextChanged again. Sleep(0) lets that
// happen; then the text is selected, the keyboard is hidden, and this run stops without querying.
if (_new.endsWith("\n")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._txtsearchbox.setText(BA.ObjectToCharSequence(parent._txtsearchbox.getText().trim()));
parent.__c.Sleep(ba,this,(int) (0));
this.state = 22;
return;
case 22:
this.state = 10;
parent._txtsearchbox.SetSelection((int) (0),parent._txtsearchbox.getText().length());
parent._codes._hidekeyboard(ba);
 return;

case 10:
//if
this.state = 21;
// Empty text reloads the full list; any other text runs a prefix search.
if (_new.length()==0) { 
this.state = 12;
}else {
this.state = 20;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//if
this.state = 18;
if (parent._pb.IsInitialized()) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
parent._pb.setVisible(parent.__c.False);
 if (true) break;

case 18:
// empty search box shows the full word list again
this.state = 21;
// The old cursor is closed before being replaced, and the adapter is notified afterwards so its
// count matches the new rows.
parent._cur.Close();
parent._cur.setObject(parent._starter._sql.ExecQuery("select * from t01 group by word ORDER BY word ASC"));
parent._recyclerview.getAdapter2().NotifyDataSetChanged();
parent._lblcross.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe029))));
 if (true) break;

case 20:
// the table is chosen by the first letter of the typed text
this.state = 21;
parent._lblcross.setVisible(parent.__c.True);
// starter._tid maps the first character to a table name, which is joined into the SQL. The typed
// text goes in as a bound parameter with % appended: typing "ab" queries the table mapped for "a"
// with word like 'ab%'.
_query = "select * from "+BA.ObjectToString(parent._starter._tid.Get((Object)(_new.substring((int) (0),(int) (1)))))+" where word like ?  group by word ORDER BY word ASC";
parent._cur.Close();
parent._cur.setObject(parent._starter._sql.ExecQuery2(_query,new String[]{_new+"%"}));
parent._recyclerview.getAdapter2().NotifyDataSetChanged();
// The icon switches to the Chr(0xe14c) glyph, so the next tap on lblCross clears the box.
parent._lblcross.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xe14c))));
 if (true) break;

case 21:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Looks up the typed word online; the resumable sub below either just refreshes the list after a
 * return from the word page or downloads and parses a result.
 */
public void  _searchword(String _new) throws Exception{
ResumableSub_searchWord rsub = new ResumableSub_searchWord(this,_new);
rsub.resume(ba, null);
}
public static class ResumableSub_searchWord extends BA.ResumableSub {
public ResumableSub_searchWord(me.welvovex.ameed.search parent,String _new) {
this.parent = parent;
this._new = _new;
}
me.welvovex.ameed.search parent;
String _new;
me.welvovex.ameed.retrofit_string _retro = null;
String _link = "";
String _result = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 10;
// After a return from the word page, the list is only made visible and refreshed, and the flag is
// cleared so the next call searches normally.
if (parent._blnreturnfromshow) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._blnlistready = parent.__c.True;
if (true) break;

case 4:
//if
this.state = 9;
if (parent.__c.Not(parent._recyclerview.getVisible())) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
parent._recyclerview.setVisible(parent.__c.True);
 if (true) break;

case 9:
// returning from the word page only refreshes the list
this.state = 10;
parent._recyclerview.getAdapter2().NotifyDataSetChanged();
parent._pb.setVisible(parent.__c.False);
parent._blnreturnfromshow = parent.__c.False;
 return;

case 10:
//if
// only search when the text has not changed meanwhile
this.state = 34;
// Runs only if _new still equals the box text and the box is not empty; otherwise the sub jumps to
// state 34 and ends.
if (_new.equals(parent._txtsearchbox.getText()) && parent._txtsearchbox.getText().length()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_retro = new me.welvovex.ameed.retrofit_string();
// The box text is appended to the query string as typed.
_link = ("http://dl.dictionary.example/temp/scrap/example/example_basic_selector.php?word="+parent._txtsearchbox.getText());
// The helper is given a null map and 0 as its extra arguments.
_retro._initialize(ba,_link,(anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(parent.__c.Null))),(int) (0));
// Suspends until the helper raises complete; result[0] is the response text.
parent.__c.WaitFor("complete", ba, this, (Object)(_retro._downloadlink()));
this.state = 35;
return;
case 35:
this.state = 13;
_result = (String) result[0];
if (true) break;

case 13:
//if
this.state = 18;
// "NOT_FOUND" shows the internet panel and ends the run; any other result removes that panel and
// continues.
if ((_result).equals("NOT_FOUND")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._showhideinternetdiaolog(parent.__c.True);
 return;

case 17:
this.state = 18;
parent._showhideinternetdiaolog(parent.__c.False);
 if (true) break;

case 18:
this.state = 33;
this.catchState = 32;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 32;
if (true) break;

case 21:
//if
this.state = 24;
// These three strings are treated as "no result": a toast is shown, the progress bar and list are
// hidden, and the run ends.
if ((_result).equals("null") || (_result).equals("Connection reset") || (_result).equals("TIMEOUT_ERROR")) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._codes._toast(ba,"جستجوی شما نتیجه ای در بر نداشت. کلمه دیگری را جستجو کنید.");
parent._pb.setVisible(parent.__c.False);
parent._recyclerview.setVisible(parent.__c.False);
 return;

case 24:
this.state = 25;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_result);
// The parsed JSON array is stored in starter._wordlist. A parse failure jumps to state 32, which
// logs the raw response.
parent._starter._wordlist = _parser.NextArray();
parent._blnlistready = parent.__c.True;
if (true) break;

case 25:
//if
this.state = 30;
if (parent.__c.Not(parent._recyclerview.getVisible())) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
parent._recyclerview.setVisible(parent.__c.True);
 if (true) break;

case 30:
this.state = 33;
parent._recyclerview.getAdapter2().NotifyDataSetChanged();
parent._pb.setVisible(parent.__c.False);
 if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
parent.__c.LogImpl("74980789",_result,0);
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
 if (true) break;

case 34:
this.state = -1;
if (true) break;
}
        } catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    ba.setLastException(e);
}
        }
}
}
}
/**
 * With True, it hides the progress bar and list, shows the cross icon, and adds a new panel loaded
 * from the internet_connection layout. With False, it removes that panel if it was ever created.
 */
public String  _showhideinternetdiaolog(boolean _show) throws Exception{
if (_show==__c.True) { 
_pb.setVisible(__c.False);
_lblcross.setVisible(__c.True);
_recyclerview.setVisible(__c.False);
_pnlinternet_needed.Initialize(ba,"");
// On a 1000px-tall screen, the panel sits at y=100 with height 600, across the full width of
// _content.
_content.AddView((android.view.View)(_pnlinternet_needed.getObject()),(int) (0),__c.PerYToCurrent((float) (10),ba),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (60),ba));
_pnlinternet_needed.LoadLayout("internet_connection",ba);
 }else {
if (_pnlinternet_needed.IsInitialized()) { 
_pnlinternet_needed.RemoveView();};
 };
return "";
}
/**
 * Debounce: a search runs only when _strnew has not changed since the previous tick. Example: tick
 * 1 sees "ab" against an old value of "a" and waits; tick 2 sees "ab" against "ab", searches and
 * disables the timer.
 */
public String  _t1_tick() throws Exception{
// search once the text has stayed the same for a full tick
if (_strnew.equals(_strold)) { 
_searchword(_strnew);
_t1.setEnabled(__c.False);
 };
_strold = _strnew;
return "";
}
/**
 * Adds the hint label to pnl, centred: 15% from the left, 70% wide, from 5% to 65% of the screen
 * height.
 */
public String  _typesomething(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
_lbldeh_typesomething.Initialize(ba,"lblDeh_typeSomething");
_lbldeh_typesomething.setText(BA.ObjectToCharSequence("در کادر بالا کلمه ای تایپ کنید تا کار جستجو آغاز شود."));
_lbldeh_typesomething.setTypeface((android.graphics.Typeface)(_starter._fontsanslight.getObject()));
_lbldeh_typesomething.setTextColor(__c.Colors.Gray);
_pnl.AddView((android.view.View)(_lbldeh_typesomething.getObject()),__c.PerXToCurrent((float) (15),ba),__c.PerYToCurrent((float) (5),ba),__c.PerXToCurrent((float) (70),ba),__c.PerYToCurrent((float) (60),ba));
_lbldeh_typesomething.BringToFront();
_lbldeh_typesomething.setTextSize((float) (15));
_lbldeh_typesomething.setGravity(__c.Gravity.CENTER);
return "";
}
/**
 * Builds the whole screen. The order matters: the drawer wraps _content first, then the toolbar,
 * the search panel, the list with its adapter and the menu button are added to _pnlparent.
 */
public String  _views() throws Exception{
anywheresoftware.b4a.objects.ActivityWrapper _act = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbsubtitle = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlsearch = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsearchbox = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmenubtn = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
// wrap the content panel in a right-side navigation drawer
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
// The parent of _content is treated as the activity layout, and the drawer is built over it with a
// panel 75% of the screen width on the right.
_act.setObject((anywheresoftware.b4a.BALayout)(_content.getParent()));
_navi1.Initialize2(ba,"navi",(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_act.getObject()))),__c.PerXToCurrent((float) (75),ba),_navi1.GRAVITY_RIGHT);
_navi1.getNavigationPanel().setColor(__c.Colors.ARGB((int) (180),(int) (236),(int) (239),(int) (241)));
_navi1.getNavigationPanel().LoadLayout("lytdrawer",ba);
// _content is moved into the drawer's content panel and keeps its size.
_content.RemoveView();
_navi1.getContentPanel().AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_content.getWidth(),_content.getHeight());
_pnlparent.setColor((int) (0xffeeeeee));
_pnltoolbar.Initialize(ba,"");
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(__c.LoadBitmap(__c.File.getDirAssets(),"top_background.gif").getObject());
_bd.setGravity(__c.Gravity.FILL);
_pnltoolbar.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
// The toolbar is 165dip tall; the search panel at 95dip lies over its lower part.
_pnlparent.AddView((android.view.View)(_pnltoolbar.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (165)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
_pnltoolbar.AddView((android.view.View)(_lbltitle.getObject()),__c.DipToCurrent((int) (16)),__c.DipToCurrent((int) (20)),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (35)));
_lbltitle.setTextColor(__c.Colors.White);
_lbltitle.setText(BA.ObjectToCharSequence("فرهنگ فارسی"));
_lbltitle.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
_lbltitle.setTypeface((android.graphics.Typeface)(_starter._fontsansbold.getObject()));
_lbltitle.setTextSize((float) (23));
_lbsubtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbsubtitle.Initialize(ba,"lbsubtitle");
_pnltoolbar.AddView((android.view.View)(_lbsubtitle.getObject()),__c.DipToCurrent((int) (16)),__c.DipToCurrent((int) (50)),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (35)));
_lbsubtitle.setTextColor((int) (0xffbbdefb));
_lbsubtitle.setText(BA.ObjectToCharSequence("تالیف حسن عمید"));
_lbsubtitle.setGravity(__c.Gravity.CENTER);
_lbsubtitle.setTypeface((android.graphics.Typeface)(_starter._fontsanslight.getObject()));
_lbsubtitle.setTextSize((float) (15));
_pnlsearch = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsearch.Initialize(ba,"");
_pnlsearch.setColor(__c.Colors.White);
_pnlparent.AddView((android.view.View)(_pnlsearch.getObject()),__c.DipToCurrent((int) (16)),__c.DipToCurrent((int) (95)),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (32)),__c.DipToCurrent((int) (48)));
_txtsearchbox.Initialize(ba,"searchBox");
// The box is 66dip narrower than its panel, leaving room for the 50dip search icon at the right
// edge.
_pnlsearch.AddView((android.view.View)(_txtsearchbox.getObject()),__c.DipToCurrent((int) (16)),(int) (0),_pnlsearch.getWidth()-__c.DipToCurrent((int) (66)),__c.DipToCurrent((int) (48)));
_txtsearchbox.setColor(__c.Colors.White);
_txtsearchbox.setHintColor(__c.Colors.LightGray);
_txtsearchbox.setTextColor(__c.Colors.DarkGray);
_txtsearchbox.setGravity((int) (__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL));
_txtsearchbox.setTypeface((android.graphics.Typeface)(_starter._fontsanslight.getObject()));
_txtsearchbox.setTextSize((float) (18));
_txtsearchbox.setHint("جستجو ...");
_txtsearchbox.RequestFocus();
_lblsearchbox = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsearchbox.Initialize(ba,"lblSearchIcon");
_lblsearchbox.setTypeface(__c.Typeface.getMATERIALICONS());
_lblsearchbox.setTextColor(__c.Colors.LightGray);
_lblsearchbox.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
_lblsearchbox.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe8b6))));
_lblsearchbox.setTextSize((float) (23));
_pnlsearch.AddView((android.view.View)(_lblsearchbox.getObject()),_pnlsearch.getWidth()-__c.DipToCurrent((int) (50)),(int) (0),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (48)));
_lblcross.Initialize(ba,"lblCross");
_lblcross.setTypeface(__c.Typeface.getMATERIALICONS());
_lblcross.setTextColor(__c.Colors.DarkGray);
_lblcross.setGravity((int) (__c.Gravity.CENTER_VERTICAL+__c.Gravity.CENTER_HORIZONTAL));
_lblcross.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe029))));
_lblcross.setTextSize((float) (23));
_pnlsearch.AddView((android.view.View)(_lblcross.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (48)));
// The initial cursor holds every word, grouped and sorted. It is set before the adapter is
// attached because getitemcount reads it.
_cur.setObject(_starter._sql.ExecQuery("select * from t01 group by word ORDER BY word ASC"));
// The "Amir" event prefix routes the list callbacks to the _amir_ methods in this class.
_recyclerview.Initializer(ba,"Amir").ListView().ReverseLayout(__c.False).Build();
// List height is the screen height minus the toolbar and the banner: for example, 2000 − 495 − 150
// = 1355 px.
_pnlparent.AddView((android.view.View)(_recyclerview.getObject()),(int) (0),_pnltoolbar.getHeight(),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba)-_pnltoolbar.getHeight()-_starter._intadmobhight);
_adapter = new com.aghajari.freerv.Amir_RVAdapter();
_adapter.Initialize(ba,"Amir",_adapter.LOOP_NEVER);
_recyclerview.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
_pb = _codes._progressbar(ba,_pb,__c.Colors.Gray);
_lblmenubtn = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmenubtn.Initialize(ba,"lblmenubtn");
_lblmenubtn.setTextColor(__c.Colors.White);
_lblmenubtn.setTypeface(__c.Typeface.getMATERIALICONS());
_lblmenubtn.setText(BA.ObjectToCharSequence(__c.Chr((int) (0xe5d2))));
_lblmenubtn.setGravity(__c.Gravity.CENTER);
_lblmenubtn.setTextSize((float) (25));
_pnltoolbar.AddView((android.view.View)(_lblmenubtn.getObject()),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (46)),__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
return "";
}
/**
 * Stores the sender so that Sender works inside handlers, then returns SubNotFound so the call is
 * resolved through the method table.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
