/*
 * Static helpers shared across the app. The largest part formats dictionary entries: _changtext
 * scans an entry's first line for bracketed and parenthesized groups and has _abstracttocompelete
 * rewrite them across the whole entry using the starter._guide map. It then inserts {r}, {b} and
 * {g} marker pairs, which _colorify turns into colored spans. _patterncolor and _colorify2 do the
 * same for a pattern, marker and color chosen by the caller. The rest are one-shot wrappers for
 * views, keyboard, status bar, intents, files and toasts; _toast reads starter._fontsanslight, and
 * _seekbar_color calls back into seekbarecolor by reflection.
 */
package me.welvovex.ameed;

import android.graphics.PorterDuff;
import android.text.Layout;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class codes {
private static codes mostCurrent = new codes();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.getword _getword = null;

/**
 * The module is used only through its static methods, so asking for an instance object always
 * throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Scans _t for each match of the regex _word but writes the replacements into _out, so a match
 * found in _t is rewritten wherever that same text occurs in _out. A dotted match becomes
 * {g}match{g} plus a newline, after each guide key followed by a dot is swapped for its value. For
 * example, with a guide entry adj mapped to adjective, the match [adj.] becomes {g}[adjective]{g}.
 */
public static String  _abstracttocompelete(anywheresoftware.b4a.BA _ba,String _t,String _out,String _word) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
int _i = 0;
int _last = 0;
String _ar = "";
_m = anywheresoftware.b4a.keywords.Regex.Matcher(_word,_t);
while (_m.Find()) {
// matches without a dot are marked as pronunciation, dotted abbreviations are expanded with the guide map
if (!_m.getMatch().contains(".")) {
_out = _out.replace(_m.getMatch(),"{b}\u062a\u0644\u0641\u0638: "+_m.getMatch()+"{b}\n");
continue;
}
_ar = _m.getMatch();
// With an empty guide, _last is -1, the loop is skipped and the dotted match is wrapped unchanged.
_last = starter._guide.getSize()-1;
for (_i = 0; _i <= _last; _i++) {
// Keys are applied in index order on the growing string, so a value that itself contains a later
// key followed by a dot is expanded again.
_ar = _ar.replace(BA.ObjectToString(starter._guide.GetKeyAt(_i))+".",BA.ObjectToString(starter._guide.GetValueAt(_i)));
}
_out = _out.replace(_m.getMatch(),"{g}"+_ar+"{g}\n");
}
return _out;
}

/**
 * Two animator sets are started back to back with no chaining: a 300 ms linear shrink from 1.2 to
 * 1.0 and a 100 ms linear grow from 1.0 to 1.2. Both drive scaleX and scaleY of the same view.
 */
public static String  _animscale(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v1) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _asbg = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oasx = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oasy = null;
com.nineoldandroids_b4a.animation.AnimatorSet _asbg3 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oasx3 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oasy3 = null;
_asbg = new com.nineoldandroids_b4a.animation.AnimatorSet();
_oasx = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oasy = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oasx.InitializeFloat(_ba,_v1.getObject(),"scaleX",1.2f,1.0f,"AObj");
_oasy.InitializeFloat(_ba,_v1.getObject(),"scaleY",1.2f,1.0f,"AObj");
_oasx.setDuration((long) (300));
_oasy.setDuration((long) (300));
_oasx.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
_oasy.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
_asbg.Play(_oasx).with(_oasy);
_asbg.Start();
_asbg3 = new com.nineoldandroids_b4a.animation.AnimatorSet();
_oasx3 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oasy3 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oasx3.InitializeFloat(_ba,_v1.getObject(),"scaleX",1.0f,1.2f,"AObj");
_oasy3.InitializeFloat(_ba,_v1.getObject(),"scaleY",1.0f,1.2f,"AObj");
_oasx3.setDuration((long) (100));
_oasy3.setDuration((long) (100));
_oasx3.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
_oasy3.setInterpolator(com.nineoldandroids_b4a.animation.ObjectAnimator.INTERPOLATOR_LINEAR());
_asbg3.Play(_oasx3).with(_oasy3);
_asbg3.Start();
return "";
}

/**
 * setElevation exists only from API 21, hence the SDK check. It is called by name with 2 dip
 * converted to pixels, and older devices use BringToFront instead.
 */
public static String  _bringup(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()>20) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_v.getObject()));
_jo.RunMethod("setElevation",new Object[]{(Object)((float) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))});
 }else {
_v.BringToFront();
 };
return "";
}
/**
 * Line spacing is set by reflection to an extra 0.1 plus _size as multiplier. The label height
 * becomes the measured text height times _size plus _height, so 400 px with _size 1.5 and _height
 * 20 gives 620 px. The scroll view's panel then takes the same height so the whole label scrolls.
 */
public static String  _changsvlblsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv,anywheresoftware.b4a.objects.LabelWrapper _lbl,float _size,int _height) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(_size),"java.lang.float");
_lbl.setHeight((int) ((_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))*_size)+_height));
_sv.getPanel().setHeight(_lbl.getHeight());
return "";
}
/**
 * Only the first line is scanned for [..] and (..) groups, but their rewrites apply to the whole
 * text, because the first line goes in as _t and the full text as _out. The result is plain text
 * with markers meant for _colorify.
 */
public static String  _changtext(anywheresoftware.b4a.BA _ba,String _text,String _word) throws Exception{
String _out = "";
String[] _a = null;
_a = anywheresoftware.b4a.keywords.Regex.Split("\n",_text);
_out = _a[(int) (0)];
_out = _abstracttocompelete(_ba,_out,_text,"\\[(.*?)\\]");
// This pass scans the untouched first line again, not the bracket pass output, and rewrites its
// matches inside that output.
_out = _abstracttocompelete(_ba,_a[(int) (0)],_out,"\\((.*?)\\)");
// "~ " is first collapsed to "~" so the headword is not followed by two spaces. A headword already
// followed by a space is also bolded. Each listed character is wrapped in {r} markers; ten, whose
// zero is not listed, is wrapped whole after its one has been wrapped.
_out = _out.replace("~ ","~").replace("~","{b}"+_word+"{b} ").replace(_word+" ","{b}"+_word+"{b} ").replace("\u06f1 -","\n\u06f1-").replace("\u06f1","{r}\u06f1{r}").replace("\u06f3","{r}\u06f3{r}").replace("\u06f4","{r}\u06f4{r}").replace("\u06f5","{r}\u06f5{r}").replace("\u06f2","{r}\u06f2{r}").replace("\u06f6","{r}\u06f6{r}").replace("\u06f7","{r}\u06f7{r}").replace("\u06f8","{r}\u06f8{r}").replace("\u06f9","{r}\u06f9{r}").replace("{r}\u06f1{r}\u06f0","{r}\u06f1\u06f0{r}").replace("\u06f1\u06f1","{r}\u06f1\u06f1{r}").replace("\u06f1\u06f2","{r}\u06f1\u06f2{r}").replace("\u06f1\u06f3","{r}\u06f1\u06f3{r}").replace("\u06f1\u06f4","{r}\u06f1\u06f4{r}").replace("\u06f1\u06f5","{r}\u06f1\u06f5{r}").replace("\u06f1\u06f6","{r}\u06f1\u06f6{r}").replace("\u06f1\u06f7","{r}\u06f1\u06f7{r}").replace("\u06f1\u06f8","{r}\u06f1\u06f8{r}").replace("\u06f1\u06f9","{r}\u06f1\u06f9{r}");
// Dashes get {r} markers, including the one moved to a new line above. The first listed separator
// adds a two-space indent, which the later double-space collapse cuts to one space. The blank-line
// collapse does not overlap, so three newlines in a row become two.
_out = _out.replace("-","{r}-{r}").replace(" = ","\n").replace("\u060c","\n  ").replace("\u061b","\n").replace("  "," ").replace("\n\n","\n");
return _out;
}
/**
 * CheckNetwork is called only after the device reports an available network, and its answer is
 * returned as is.
 */
public static boolean  _checknetwork(anywheresoftware.b4a.BA _ba) throws Exception{
aghajari.retrofit.Amir_Utils _amir = null;
_amir = new aghajari.retrofit.Amir_Utils();
if (aghajari.retrofit.Amir_Utils.IsNetworkAvailable(_ba.processBA != null ? _ba.processBA : _ba)) { 
return _amir.CheckNetwork();
 }else {
return false;
 }
}
/**
 * Fetches the full installed-package list on every call and looks for an exact match of the
 * package name.
 */
public static boolean  _chekisaappinstall(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _li = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_li = _pm.GetInstalledPackages();
return _li.IndexOf((Object)(_packagename))!=-1;
}
/**
 * Color2 is applied once per marker kind: text between {r} markers turns red, and text between {b}
 * or {g} markers takes a fixed opaque ARGB color.
 */
public static anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString  _colorify(anywheresoftware.b4a.BA _ba,String _word) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_r.Initialize(BA.ObjectToCharSequence(_word));
_r.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"{r}");
_r.Color2(((int)0xff454ae8),"{b}");
_r.Color2(((int)0xff009610),"{g}");
return _r;
}
/**
 * Same as _colorify, but for a single marker _change and a color chosen by the caller, matching
 * the pairs that _patterncolor inserts.
 */
public static anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString  _colorify2(anywheresoftware.b4a.BA _ba,String _word,int _color,String _change) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r = null;
_r = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_r.Initialize(BA.ObjectToCharSequence(_word));
_r.Color2(_color,_change);
return _r;
}
/**
 * The copy happens only when no file of that name exists in the internal folder. A database
 * already copied, with any changes written to it, is kept, and a newer asset never replaces it.
 */
public static String  _copydb(anywheresoftware.b4a.BA _ba,String _dbname) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbname,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname);
 };
return "";
}
public static String  _developerapps(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _ipl = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_ipl = new anywheresoftware.b4a.objects.IntentWrapper();
_ipl.Initialize(_ipl.ACTION_VIEW,"https://play.google.com/store/apps/developer?id=ExampleDeveloper");
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_ipl.getObject()));
// open the page in the Google Play app
_jo.RunMethod("setPackage",new Object[]{(Object)("com.android.vending")});
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_ipl.getObject()));
return "";
}
/**
 * SDK_INT is read by reflection. Above 9, a thread policy built with permitAll is installed for
 * the calling thread; on older versions nothing changes.
 */
public static String  _disablestrictmode(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _v = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
anywheresoftware.b4j.object.JavaObject _mode = null;
_v = new anywheresoftware.b4j.object.JavaObject();
_v.InitializeStatic("android.os.Build.VERSION");
if (BA.ObjectToNumber(_v.GetField("SDK_INT"))>9) { 
_builder = new anywheresoftware.b4j.object.JavaObject();
_builder = _builder.InitializeNewInstance("android.os.StrictMode.ThreadPolicy.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("permitAll",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_mode = new anywheresoftware.b4j.object.JavaObject();
_mode.InitializeStatic("android.os.StrictMode");
_mode.RunMethod("setThreadPolicy",new Object[]{(Object)(_builder.getObject())});
 };
return "";
}
/**
 * Only the host prefix and an exact ?dl=0 suffix are changed, so any other query parameters stay.
 */
public static String  _drobbox(anywheresoftware.b4a.BA _ba,String _url) throws Exception{
String _out = "";
_out = _url;
// turn a Dropbox share link into a direct download link
_out = _out.replace("www.dropbox","www.dl.dropboxusercontent").replace("?dl=0","");
return _out;
}
/**
 * Drops the extension after the last dot, so a.b.txt gives a.b. The name must contain a dot;
 * otherwise lastIndexOf gives -1 and substring throws.
 */
public static String  _getfilename(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
return _s.substring((int) (0),_s.lastIndexOf("."));
}
/**
 * The 1x1 mutable bitmap only gives the canvas a surface to initialize on. Nothing is drawn; the
 * width comes from the label's text, typeface and size.
 */
public static float  _gettextwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable((int) (1),(int) (1));
_cs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
return _cs.MeasureStringWidth(_lb.getText(),_lb.getTypeface(),(float) (_lb.getTextSize()));
}
public static String  _hidekeyboard(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.HideKeyboard(_ba);
return "";
}
public static boolean  _once(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
// true only the first time, a marker file remembers later calls
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_name)==anywheresoftware.b4a.keywords.Common.False) { 
// The marker file is written before returning true, so any later call returns false. Only the
// file's existence matters, so clearing app data resets it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_name,"");
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Each match is wrapped as _cstart, _color, match, _color, _cend, so pattern \d+ with color {r}
 * and empty ends turns a 12 into a {r}12{r}. String.replace wraps every copy of the match, so a
 * text matched k times ends up wrapped k times at each place.
 */
public static String  _patterncolor(anywheresoftware.b4a.BA _ba,String _t,String _pattern,String _color,String _cstart,String _cend) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
String _out = "";
_out = _t;
_m = anywheresoftware.b4a.keywords.Regex.Matcher(_pattern,_out);
// Texts over 5000 characters come back unchanged, and the matcher already built is never used.
if (_out.length()>5000) { 
return _out;};
while (_m.Find()) {
_out = _out.replace(_m.getMatch(),_cstart+_color+_m.getMatch()+_color+_cend);
 }
;
return _out;
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Sets up the given wrapper in place: event prefix pb, indeterminate, the given tint, and a
 * transparent background with 10 dip corners. The same wrapper is returned.
 */
public static anywheresoftware.b4a.objects.ProgressBarWrapper  _progressbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ProgressBarWrapper _p,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _b = null;
_p.Initialize(_ba,"pb");
_p.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
_p.setColor(_color);
_b = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_b.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_p.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
return _p;
}
/**
 * html2text is looked up by name on the current context object, so the calling activity or service
 * class must define it.
 */
public static String  _removehtmltags(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
anywheresoftware.b4j.object.JavaObject _rt = null;
_rt = new anywheresoftware.b4j.object.JavaObject();
_rt.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
return BA.ObjectToString(_rt.RunMethod("html2text",new Object[]{(Object)(_s)}));
}
/**
 * The static JavaObject targets the package name plus .codes. It reaches seekbarecolor only while
 * the application package equals this class's Java package.
 */
public static String  _seekbar_color(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.SeekBarWrapper _s,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _b = null;
_b = new anywheresoftware.b4j.object.JavaObject();
_b.InitializeStatic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".codes");
_b.RunMethod("seekbarecolor",new Object[]{(Object)(_s.getObject()),(Object)(_color)});
return "";
}
public static String  _sendback(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()>20) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_v.getObject()));
_jo.RunMethod("setElevation",new Object[]{(Object)(0f)});
 }else {
_v.SendToBack();
 };
return "";
}
/**
 * Screen size in inches uses the activity size and the device scale, while dip height uses the
 * whole device height divided by the scale. Below 6.5 inches, up to 400 dip gives 32 dip, up to
 * 720 gives 50, and more gives 90; larger screens get 90. For example, 1920 px at scale 3 is 640
 * dip, which gives 50 dip, or 150 px.
 */
public static int  _setadmobheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _layoutvalues = null;
int _h = 0;
double _screensize = 0;
float _heightdip = 0f;
_layoutvalues = new anywheresoftware.b4a.keywords.LayoutValues();
_layoutvalues.Height = (int) (_activity.getHeight());
_layoutvalues.Width = (int) (_activity.getWidth());
_layoutvalues.Scale = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale;
_screensize = _layoutvalues.getApproximateScreenSize();
_heightdip = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale);
if (_screensize<6.5) { 
if (_heightdip>400 && _heightdip<=720) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_heightdip>720) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 }else if(_heightdip<=400) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 };
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return _h;
}
/**
 * Below API 21 the call does nothing. The context must be an activity, since getWindow is called
 * on it by name.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA _ba,String _t,String _title) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_t));
_i.WrapAsIntentChooser(_title);
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_i.getObject()));
return "";
}
/**
 * Longer texts are cut to _maxlength characters plus three dots, so abcdef with 4 becomes abcd...,
 * seven characters long.
 */
public static String  _shortentext(anywheresoftware.b4a.BA _ba,String _text,int _maxlength) throws Exception{
if (_text.length()>_maxlength) { 
return _text.substring((int) (0),_maxlength)+"...";
 };
return _text;
}
public static String  _showkeyboard(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _et) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("");
_ime.ShowKeyboard((android.view.View)(_et.getObject()));
return "";
}
/**
 * Uses starter._fontsanslight, so the starter must have loaded that font before the first toast.
 */
public static String  _toast(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize();
_cs.Typeface(starter._fontsanslight.getObject()).Append(BA.ObjectToCharSequence(_text)).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// called by name through JavaObject from _seekbar_color
public static void seekbarecolor(SeekBar _s,int _colorcode) {
// SRC_IN keeps the drawable's shape and replaces its pixels with the color, tinting the whole
// progress drawable.
_s.getProgressDrawable().setColorFilter(_colorcode,PorterDuff.Mode.SRC_IN);
}
}
