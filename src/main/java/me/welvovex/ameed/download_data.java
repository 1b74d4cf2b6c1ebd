/*
 * Fills a caller's map with <key>value<> pairs taken from text served at a link, keeping the raw
 * text in the internal file "data" as a cache. _initialize calls _dl_data, which runs
 * ResumableSub_dl_data as a state machine. The machine decides between the cache and a download
 * from the cache file's age. It suspends at each WaitFor on retrofit_string._downloadlink and
 * resumes with the downloaded text. The map can still be empty when _initialize returns, because
 * it is filled only after a download completes. Exceptions in the body are caught by a handler
 * state that logs them.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class download_data extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.download_data");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", download_data.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;

public  String  _class_globals() throws Exception{
 return "";
}
/**
 * The cache time is not used for the freshness check here; it is only passed on to
 * retrofit_string.
 */
public String  _initialize(BA ba,String _link,anywheresoftware.b4a.objects.collections.Map _mp,int _cachtime) throws Exception{
innerInitialize(ba);
_dl_data(_link,_mp,_cachtime);
return "";
}
// Fills the map with the <key>value<> pairs found in the data.
public String  _regexit(anywheresoftware.b4a.objects.collections.Map _mp,String _data) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _matcher = null;
_matcher = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// Group 1 is a name between < and >, and group 2 is one or more characters, newlines included, up
// to the next "<>". For example, "<a>1<><b>x\ny<>" yields a→"1" and b→"x\ny".
_matcher = anywheresoftware.b4a.keywords.Common.Regex.Matcher2("<(.+?)>([\\s\\S]+?)<>",anywheresoftware.b4a.keywords.Common.Regex.MULTILINE,_data);
// Clears the map first, so entries from an earlier parse are dropped. A key that appears twice
// keeps its last value.
_mp.Initialize();
while (_matcher.Find()) {
_mp.Put((Object)(_matcher.Group((int) (1))),(Object)(_matcher.Group((int) (2))));
 }
;
return "";
}
// Uses the cached "data" file while it is less than a day old, otherwise downloads the link again.
public void  _dl_data(String _link,anywheresoftware.b4a.objects.collections.Map _mp,int _cachtime) throws Exception{
ResumableSub_dl_data rsub = new ResumableSub_dl_data(this,_link,_mp,_cachtime);
// A null result with state 0 starts the machine from the beginning.
rsub.resume(ba, null);
}
public static class ResumableSub_dl_data extends BA.ResumableSub {
public ResumableSub_dl_data(me.welvovex.ameed.download_data parent,String _link,anywheresoftware.b4a.objects.collections.Map _mp,int _cachtime) {
this.parent = parent;
this._link = _link;
this._mp = _mp;
this._cachtime = _cachtime;
}
me.welvovex.ameed.download_data parent;
String _link;
anywheresoftware.b4a.objects.collections.Map _mp;
int _cachtime;
/**
 * Locals are kept as fields so that they survive each suspension.
 */
me.welvovex.ameed.retrofit_string _retro = null;
String _result = "";
long _d = 0L;
long _dest = 0L;
b4a.example.dateutils._period _speriod = null;
String _text = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Runs case after case until a case returns, either by suspending at WaitFor or by finishing
    // at state -1.
    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
// Any exception thrown from here on moves the machine to state 23 instead of propagating.
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
if (true) break;

case 4:
this.state = 11;
// If there is no cache file yet, the machine downloads first.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_retro = new me.welvovex.ameed.retrofit_string();
_retro._initialize(ba,_link,(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) anywheresoftware.b4a.keywords.Common.Null),_cachtime);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _retro._downloadlink());
// Resuming at state 25 takes the downloaded text from result[0].
this.state = 25;
return;
case 25:
this.state = 7;
_result = (String) result[0];
;
if (true) break;

case 7:
this.state = 10;
// A result fails if it is either error word or shorter than 5 characters. For example, "OK" has
// length 2 and counts as a failure.
if ((_result.equals("UNAUTHORIZED") || _result.equals("NOT_FOUND")) || _result.length()<5) { 
this.state = 9;
}if (true) break;

case 9:
// A failed first download writes no cache, so the next start downloads again. The map is still
// initialized, empty, as a parse of the failure text would leave it.
this.state = 21;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در دسترسی به اینترنت"),anywheresoftware.b4a.keywords.Common.True);
_mp.Initialize();
 if (true) break;

case 10:
this.state = 11;
;
// After a successful first download the flow falls through to state 11. The new file is under a
// day old, so state 14 reads it and parses it again into the same entries.
parent._regexit(_mp,_result);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data",_result);
 if (true) break;

case 11:
this.state = 12;
;
_d = (long) (0);
_d = anywheresoftware.b4a.keywords.Common.File.LastModified(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// Formatting with dd.MM.yyyy and HH:mm and then parsing back drops the seconds and milliseconds,
// so 10:15:42 becomes 10:15. This also changes the global DateTime formats.
_dest = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(_d),anywheresoftware.b4a.keywords.Common.DateTime.Time(_d));
_speriod = new b4a.example.dateutils._period();
_speriod = parent._dateutils._periodbetween(parent.getActivityBA(),_dest,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (true) break;

case 12:
this.state = 21;
// A cache counts as fresh only when the period from the rounded modification time to now has zero
// years, months and days, and fewer than 24 hours.
if (_speriod.Years==0 && _speriod.Months==0 && _speriod.Days==0 && _speriod.Hours<24) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 21;
_text = "";
_text = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data");
parent._regexit(_mp,_text);
 if (true) break;

// The cache is stale, so the link is downloaded again.
case 16:
this.state = 17;
_retro = new me.welvovex.ameed.retrofit_string();
_retro._initialize(ba,_link,(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) anywheresoftware.b4a.keywords.Common.Null),_cachtime);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _retro._downloadlink());
this.state = 26;
return;
case 26:
this.state = 17;
_result = (String) result[0];
;
if (true) break;

case 17:
this.state = 20;
if ((_result.equals("UNAUTHORIZED") || _result.equals("NOT_FOUND")) || _result.length()<5) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 21;
_text = "";
// A failed refresh falls back to the stale cache.
_text = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data");
parent._regexit(_mp,_text);
 if (true) break;

case 20:
this.state = 21;
parent._regexit(_mp,_result);
// Overwriting the file resets its modification time, which restarts the one-day window.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data",_result);
 if (true) break;

case 21:
this.state = 24;
;
 if (true) break;

case 23:
this.state = 24;
// The handler sets catchState to 0 before it runs, so an exception raised while logging
// propagates.
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("78978488",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.getActivityBA())),0);
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // With no handler active, the exception goes to whoever called resume.
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);}
        }
    }
}
}

public void  _complete(String _data) throws Exception{
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// As in the other delegators, no sub can be found by name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
