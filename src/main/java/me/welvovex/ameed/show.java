/*
 * Shows one dictionary word and its meaning as a fragment page. _initialize looks up the word's
 * row into the shared cursor _cur. When the fragment builds its view, _frag_oncreateview sets up
 * ads from app data and _views builds the toolbar, action buttons and scrolling meaning label from
 * cursor row 0. Toolbar labels raise click events for back, text size, copy and share; pausing
 * shows the interstitial and destroying closes the cursor. _getmeaning_deh is a separate path that
 * fetches the meaning over the network as a resumable sub and fills the same labels.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import com.aghajari.fragments.Amir_Fragment;
import com.aghajari.fragments.Amir_FragmentManager;
import com.aghajari.fragments.Amir_FragmentTransaction;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class show extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is loaded by reflection only for the
     * first instance and reused after that.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs once per instance before any field is used: it creates the BA for this object, then
     * runs _class_globals so all wrapper fields exist.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.show");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals sub is found and invoked by reflection; otherwise it is raised
        // as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", me.welvovex.ameed.show.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Page fragment whose events use the "frag" prefix; _lblsize_click later replaces it with the
     * text-size fragment.
     */
    public Amir_Fragment _fragment = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
    /**
     * Result of the word query made in _initialize; _views reads row 0 and _frag_ondestroy closes
     * it.
     */
    public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlbuttons = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblmatn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblword = null;
    /**
     * Dim overlay that covers the page and hosts the text-size fragment; it is hidden until the
     * size button is clicked.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _pnlsize = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _pb = null;
    public anywheresoftware.b4a.objects.PanelWrapper _pnlparent = null;
    public String _stradunit = "";
    /**
     * Interstitial ad, initialized in _frag_oncreateview and shown on every pause.
     */
    public me.welvovex.ameed.admob_fullpage _fullpage = null;
    public String _strword2 = "";
    public b4a.example.dateutils _dateutils = null;
    public me.welvovex.ameed.main _main = null;
    public me.welvovex.ameed.starter _starter = null;
    public me.welvovex.ameed.strings _strings = null;
    public me.welvovex.ameed.codes _codes = null;
    public me.welvovex.ameed.getword _getword = null;
    public String  _amir_onsucess(String _link,String _filename,String _path,long _id) throws Exception{
        return "";
    }
    /**
     * Gives each view and helper field a fresh wrapper; _initialize depends on this having run so
     * _fragment and _cur can be used.
     */
    public String  _class_globals() throws Exception{
        _fragment = new Amir_Fragment();
        _pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
        _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _pnlbuttons = new anywheresoftware.b4a.objects.PanelWrapper();
        _lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
        _lblword = new anywheresoftware.b4a.objects.LabelWrapper();
        _pnlsize = new anywheresoftware.b4a.objects.PanelWrapper();
        _sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
        _pb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
        _pnlparent = new anywheresoftware.b4a.objects.PanelWrapper();
        _stradunit = "";
        _fullpage = new admob_fullpage();
        _strword2 = "";
        return "";
    }
    public Object  _frag_oncreateanimation(int _transit,boolean _enter,int _nextanim) throws Exception{
        return null;
    }
    /**
     * Ad setup and view building share one try block, so if fetching the ad keys or initializing
     * an ad throws, _views is skipped and the exception is only logged; _pnlparent is still set to
     * the root either way.
     */
    public String  _frag_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _root) throws Exception{
        try {
            String _strinterstitial = "";
            me.welvovex.ameed.admob_banner2 _adban = null;
            // Key "i1" holds the interstitial unit; if app data is not loaded yet, the literal
            // "null" is passed instead.
            _strinterstitial = _get_data("i1");
            _fullpage._initialize(ba,_strinterstitial);
            _adban = new me.welvovex.ameed.admob_banner2();
            // The banner is attached to the root panel, uses key "b2", and takes its height from
            // _starter._intadmobhight.
            _adban._initialize(ba,(Object)(_root.getObject()),"normal",_get_data("b2"),_starter._intadmobhight);
            _views(_root);
        } catch (Exception e) {
            ba.setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("71769499",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
        }
        _pnlparent = _root;
        return "";
    }
    public String  _frag_ondestroy() throws Exception{
        // The word's cursor, kept open for _views, is released with the page.
        _cur.Close();
        return "";
    }
    /**
     * Every pause of the fragment shows the interstitial prepared in _frag_oncreateview.
     */
    public String  _frag_onpause() throws Exception{
        _fullpage._showit();
        return "";
    }
    public String  _frag_onresume() throws Exception{
        return "";
    }
    /**
     * Reads from the app data map in the starter module, e.g. _get_data("b2") before that map is
     * initialized returns the string "null" rather than Java null.
     */
    public String  _get_data(String _key) throws Exception{
        if (_starter._appdata.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
            return "null";
        } else {
            return BA.ObjectToString(_starter._appdata.Get((Object)(_key)));
        }
    }
    /**
     * resume runs synchronously until the first wait, so this call returns to the caller while the
     * download is still pending.
     */
    public void  _getmeaning_deh(String _strword) throws Exception{
ResumableSub_getMeaning_deh rsub = new ResumableSub_getMeaning_deh(this,_strword);
rsub.resume(ba, null);
}
/**
 * Holds the word and the request objects across the waits of the resumable sub, so each state can
 * read what an earlier state stored.
 */
public static class ResumableSub_getMeaning_deh extends BA.ResumableSub {
public ResumableSub_getMeaning_deh(me.welvovex.ameed.show parent,String _strword) {
this.parent = parent;
this._strword = _strword;
}
me.welvovex.ameed.show parent;
String _strword;
AVLoadingIndicatorViewWrapper _indicator = null;
anywheresoftware.b4a.objects.collections.Map _paramsmap = null;
me.welvovex.ameed.retrofit_string _retro = null;
String _link = "";
String _result = "";

// State machine: each case is one step; "return" ends this run, "break" goes on to the next state
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

// An empty word goes to state 3, which shows a toast and returns without registering a wait, so
// the sub ends there.
case 1:
this.state = 4;
if (_strword.length()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._codes._toast(ba,"مشکل در دریافت کلمه از صفحه قبل");
return;

// Sends the word both as a "word" parameter and in the query string. The query-string copy is
// appended as-is, without encoding. WaitFor registers for the "complete" event of the download,
// and the next run resumes in state 12 with that event's arguments.
case 4:
this.state = 5;
_indicator = new AVLoadingIndicatorViewWrapper();
// This indicator is created here but is never added to a view.
_indicator.Initialize(ba,(int) (1));
_paramsmap = new anywheresoftware.b4a.objects.collections.Map();
_paramsmap.Initialize();
_paramsmap.Put((Object)("word"),(Object)(_strword));
_retro = new me.welvovex.ameed.retrofit_string();
_link = "http://dl.dictionary.example/temp/scrap/wordapi.php?word="+_strword;
_retro._initialize(ba,_link,_paramsmap,(int) (0));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _retro._downloadlink());
this.state = 12;
return;
// The first event argument is the response body, which the checks in states 5 and 8 then test.
case 12:
this.state = 5;
_result = (String) result[0];
break;

// An empty body means the server could not be reached; state 7 shows a toast and stops.
case 5:
this.state = 8;
if ((_result).equals("")) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
parent._codes._toast(ba,"مشکلی در دسترسی به سرور برنامه به جود آمده است.");
return;

// The literal reply "NOT_FOUND" shows a toast, hides the progress bar and ends the sub.
case 8:
this.state = 11;
if ((_result).equals("NOT_FOUND")) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
parent._codes._toast(ba,"خطا در دسترسی به اینترنت");
parent._pb.setVisible(anywheresoftware.b4a.keywords.Common.False);
return;

// The word label takes _starter._strword, not the local _strword. The body then has its HTML tags
// stripped, and each " . " becomes "." plus a line break, so "a . b" turns into "a." and "b" on
// two lines. Parenthesized and bracketed groups are then tagged for color before _colorify applies
// the tags. The scroll view and label are resized last, with factor 1.5 and a 10dip margin.
case 11:
this.state = -1;
parent._lblword.setText(BA.ObjectToCharSequence(parent._starter._strword));
parent._lblmatn.setText(BA.ObjectToCharSequence(parent._codes._removehtmltags(ba,_result)));
parent._lblmatn.setText(BA.ObjectToCharSequence(parent._lblmatn.getText().replace(" . ","."+anywheresoftware.b4a.keywords.Common.CRLF)));
parent._lblmatn.setText(BA.ObjectToCharSequence(parent._codes._patterncolor(ba,parent._lblmatn.getText(),"\\((.*?)\\)","{g}",""," ")));
parent._lblmatn.setText(BA.ObjectToCharSequence(parent._codes._patterncolor(ba,parent._lblmatn.getText(),"\\[(.*?)\\]","{r}","تلفظ: ","\n")));
parent._lblmatn.setText(BA.ObjectToCharSequence(parent._codes._colorify(ba,parent._lblmatn.getText()).getObject()));
parent._codes._changsvlblsize(ba,parent._sv,parent._lblmatn,(float) (1.5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
break;
}
}
}
}
public void  _complete(String _result) throws Exception{
}
/**
 * Gives a tapped icon brief feedback: light gray for 100 ms, then back to the gray that
 * _iconbutton sets.
 */
public void  _hovercolor(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
ResumableSub_hoverColor rsub = new ResumableSub_hoverColor(this,_lbl);
rsub.resume(ba, null);
}
public static class ResumableSub_hoverColor extends BA.ResumableSub {
public ResumableSub_hoverColor(me.welvovex.ameed.show parent,anywheresoftware.b4a.objects.LabelWrapper _lbl) {
this.parent = parent;
this._lbl = _lbl;
}
me.welvovex.ameed.show parent;
anywheresoftware.b4a.objects.LabelWrapper _lbl;

// Briefly highlights the label, then restores its gray color
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (100));
this.state = 1;
return;
// Runs once Sleep has elapsed, restoring the normal icon color.
case 1:
this.state = -1;
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
break;
}
}
}
}
/**
 * _name is the event prefix, so a tap raises _<name>_click. Each 45dip square button is placed at
 * half the strip width minus _ktop. For example, with a 400 px strip and _ktop at 44 px, the left
 * edge is at 156. The default font is FontAwesome, and callers switch some buttons to Material
 * Icons afterwards.
 */
public String  _iconbutton(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _name,String _charcode,int _ktop) throws Exception{
_lbl.Initialize(ba,_name);
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbl.setText(BA.ObjectToCharSequence(_charcode));
// _pnlbuttons must already be added to the page, or getWidth gives no usable center.
_pnlbuttons.AddView((android.view.View)(_lbl.getObject()),(int) (_pnlbuttons.getWidth()/(double)2-_ktop),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTextSize((float) (18));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _word,anywheresoftware.b4a.objects.PanelWrapper _parent) throws Exception{
// Must come first, because _class_globals, run inside it, creates _fragment and _cur.
innerInitialize(_ba);
_fragment.Initialize(ba,"frag","");
// The table name comes from _starter._tid, keyed by the first character of the word, so _word must
// not be empty or substring throws. The cursor stays open for _views, which reads row 0.
_cur.setObject(_starter._sql.ExecQuery2("select * from "+BA.ObjectToString(_starter._tid.Get((Object)(_word.substring((int) (0),(int) (1)))))+" where word=?",new String[]{_word}));
// Keeps the requested word; the label itself is filled from the cursor in _views.
_strword2 = _word;
return "";
}
/**
 * Uses a new manager instance to pop the back stack, which removes this page.
 */
public String  _lblback_click() throws Exception{
Amir_FragmentManager _fm = null;
_fm = new Amir_FragmentManager();
_fm.Initialize(ba);
_fm.PopBackStack();
return "";
}
/**
 * Copies the meaning text and then flashes whichever label raised the click, taken from Sender.
 */
public String  _lblcopy_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
BClipboard _clipboard1 = new BClipboard();
_clipboard1.setText(ba,_lblmatn.getText());
_codes._toast(ba,"متن کپی شد");
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_hovercolor(_lbl);
return "";
}
/**
 * The shared text is the word, a line break, the meaning, two line breaks and a fixed closing
 * note, sent as plain text through a chooser.
 */
public String  _lblshare_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.PutExtra("android.intent.extra.TEXT",(Object)(_lblword.getText()+anywheresoftware.b4a.keywords.Common.CRLF+_lblmatn.getText()+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"از برنامه فرهنگ لغت فارسی"));
_in.SetType("text/plain");
_in.WrapAsIntentChooser("Share Via");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
/**
 * Shows the overlay and puts a text-size fragment into it. That fragment is told the top of the
 * space below the toolbar and is given _lblmatn to resize. This also replaces the page's _fragment
 * field with the new fragment.
 */
public String  _lblsize_click() throws Exception{
show_changetextsize _textsize = null;
Amir_FragmentTransaction _fragmenttransaction1 = null;
_pnlsize.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fragment = new Amir_Fragment();
_textsize = new show_changetextsize();
_textsize._initialize(ba,(int) (_pnltoolbar.getTop()+_pnltoolbar.getHeight()),_lblmatn);
_fragment = _textsize._fragment;
_fragmenttransaction1 = new Amir_FragmentTransaction();
_fragmenttransaction1.Initialize(ba);
_fragmenttransaction1.Replace3(_pnlsize.getObject(),_fragment.getObject());
_fragmenttransaction1.Commit();
return "";
}
/**
 * Taps on the dim overlay end here and do nothing.
 */
public String  _pnlsize_click() throws Exception{
return "";
}
/**
 * Defaults to 17 when no saved size exists. A saved value is parsed as a double and truncated, so
 * "18.5" gives 18, and text that is not numeric throws.
 */
public int  _readtextsize() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"textsize")==anywheresoftware.b4a.keywords.Common.False) { 
return (int) (17);
 }else {
return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"textsize")));
 }
}
/**
 * Builds the page in a set order. The toolbar is added before anything reads its height, the
 * button strip sits right under it, and the scroll view starts 50dip below the toolbar. The cursor
 * must hold at least one row, or setPosition(0) throws.
 */
public String  _views(anywheresoftware.b4a.objects.PanelWrapper _root) throws Exception{
BitmapDrawable _bmp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsize = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcopy = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshare = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
JavaObject _jo = null;
Reflection _r = null;
_root.setColor(0xFFEEEEEE);
_pnltoolbar.Initialize(ba,"");
_bmp = new BitmapDrawable();
_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"top_background.gif").getObject()));
_bmp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnltoolbar.setBackground((android.graphics.drawable.Drawable)(_bmp.getObject()));
// Full-width toolbar, 120dip tall; later positions are derived from this height.
_root.AddView((android.view.View)(_pnltoolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
_lblback = new anywheresoftware.b4a.objects.LabelWrapper();
_lblback.Initialize(ba,"lblback");
_lblback.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c4))));
_lblback.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnltoolbar.AddView((android.view.View)(_lblback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblback.setTextSize((float) (25));
_lblback.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_pnlbuttons.Initialize(ba,"");
_root.AddView((android.view.View)(_pnlbuttons.getObject()),(int) (0),_pnltoolbar.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_pnlbuttons.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblsize = new anywheresoftware.b4a.objects.LabelWrapper();
// Centered size button with no offset, then nudged right by 67 raw pixels, not dip.
_iconbutton(_lblsize,"lblsize",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe245))),(int) (0));
_lblsize.setLeft((int) (_lblsize.getLeft()+67));
_lblsize.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblcopy = new anywheresoftware.b4a.objects.LabelWrapper();
// The copy button sits 22dip left of center and the share button 67dip left of center.
_iconbutton(_lblcopy,"lblCopy",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0c5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)));
_lblshare = new anywheresoftware.b4a.objects.LabelWrapper();
_iconbutton(_lblshare,"lblShare",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe80d))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (67)));
_lblshare.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblword.Initialize(ba,"");
// Word title near the bottom of the toolbar, with 16dip side margins.
_pnltoolbar.AddView((android.view.View)(_lblword.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnltoolbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblword.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblword.setTypeface((android.graphics.Typeface)(_starter._fontsansbold.getObject()));
_lblword.setTextSize((float) (24));
_cur.setPosition((int) (0));
_lblword.setText(BA.ObjectToCharSequence(_cur.GetString("word")));
// The initial inner height of 2000 is replaced at the end of this method by the measured label
// height plus 20dip.
_sv.Initialize(ba,(int) (2000));
// The scroll view fills the remaining screen height minus 100dip, keeping the 16dip side margins.
_root.AddView((android.view.View)(_sv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnltoolbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_pnltoolbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_su = new anywheresoftware.b4a.objects.StringUtils();
// Replaces the label wrapper made in _class_globals, so later code and the resumable sub use this
// new label.
_lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmatn.Initialize(ba,"");
_lblmatn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lblmatn.setTypeface((android.graphics.Typeface)(_starter._fontsanslight.getObject()));
_lblmatn.setTextSize((float) (_readtextsize()));
_sv.getPanel().AddView((android.view.View)(_lblmatn.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),_sv.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
_cur.setPosition((int) (0));
_jo = new JavaObject();
_jo.InitializeContext(ba);
// The stored detail is converted from HTML by an html2text method run on the context through
// JavaObject.
_lblmatn.setText(BA.ObjectToCharSequence(_jo.RunMethod("html2text",new Object[]{(Object)(_cur.GetString("detail"))})));
// Each pattern pass tags one kind of group for color: parentheses, brackets, angle quotes and the
// pronunciation marker. _colorify then turns the tags into styled text.
_lblmatn.setText(BA.ObjectToCharSequence(_codes._patterncolor(ba,_lblmatn.getText(),"\\((.*?)\\)","{g}",""," ")));
_lblmatn.setText(BA.ObjectToCharSequence(_codes._patterncolor(ba,_lblmatn.getText(),"\\[(.*?)\\]","{r}",""," ")));
_lblmatn.setText(BA.ObjectToCharSequence(_codes._patterncolor(ba,_lblmatn.getText(),"\\‹(.*?)\\›","{b}","","")));
_lblmatn.setText(BA.ObjectToCharSequence(_codes._patterncolor(ba,_lblmatn.getText(),"تلفظ:","{r}","","")));
_lblmatn.setText(BA.ObjectToCharSequence(_codes._colorify(ba,_lblmatn.getText()).getObject()));
_lblmatn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_r = new Reflection();
_r.Target = (Object)(_lblmatn.getObject());
// Sets line spacing to add 1 and multiply 1.5, which the height factor below has to allow for.
_r.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
// The measured height is scaled by 1.6 to leave room for the extra line spacing. For example, 500
// px measured gives a label 800 px tall.
_lblmatn.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblmatn.getObject()),BA.ObjectToCharSequence(_lblmatn.getText()))*1.6));
_sv.getPanel().setHeight((int) (_lblmatn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_lblmatn.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0)});
_pb = _codes._progressbar(ba,_pb,anywheresoftware.b4a.keywords.Common.Colors.Gray);
_pnlsize.Initialize(ba,"pnlSize");
// The overlay covers the whole root with black at alpha 80 and stays hidden until the size button
// shows it.
_root.AddView((android.view.View)(_pnlsize.getObject()),(int) (0),(int) (0),_root.getWidth(),_root.getHeight());
_pnlsize.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (80),(int) (0),(int) (0),(int) (0)));
_pnlsize.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only records the sender and reports SubNotFound, so the BA falls back to finding subs by
 * reflection in htSubs.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
