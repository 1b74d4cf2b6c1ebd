/*
 * Turns speech into text with the platform's voice recognizer. _initialize prepares the recognizer
 * with event prefix VR, a language and a prompt. _recognizevoice then starts a resumable sub that
 * calls Listen and waits for the vr_result event. It completes with the first recognized text, or
 * an empty string when nothing usable came back.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cvoice2text extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.cvoice2text");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", me.welvovex.ameed.cvoice2text.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.VoiceRecognition _vr = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String  _class_globals() throws Exception{
_vr = new anywheresoftware.b4a.phone.Phone.VoiceRecognition();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _lang) throws Exception{
innerInitialize(_ba);
// The VR prefix makes the recognizer's result event arrive as vr_result, the name the resumable
// sub waits for.
_vr.Initialize("VR");
// An unsupported device only gets a long toast and setup continues, so callers cannot assume
// recognition works.
if (_vr.IsSupported()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Voice recognition is not supported."),anywheresoftware.b4a.keywords.Common.True);
 };
_vr.setLanguage(_lang);
_vr.setPrompt("Say your message");
return "";
}
/**
 * resume runs at once up to the first wait. The sub is then returned wrapped, so the caller can
 * wait for it to complete.
 */
public Common.ResumableSubWrapper  _recognizevoice() throws Exception{
ResumableSub_RecognizeVoice rsub = new ResumableSub_RecognizeVoice(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Listens once and completes with the first recognized text, or "" when nothing was recognized.
public static class ResumableSub_RecognizeVoice extends BA.ResumableSub {
public ResumableSub_RecognizeVoice(me.welvovex.ameed.cvoice2text parent) {
this.parent = parent;
}
me.welvovex.ameed.cvoice2text parent;
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _texts = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent._vr.Listen(ba);
// Returning here suspends the sub; it resumes in state 5 with the event's arguments in result.
anywheresoftware.b4a.keywords.Common.WaitFor("vr_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
_texts = (anywheresoftware.b4a.objects.collections.List) result[1];
break;

case 1:
this.state = 4;
// A failed recognition and a successful one with an empty list both fall through to state 4.
if (_success && _texts.getSize()>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _texts.Get((int) (0)));
return;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, "");
return;
            }
        }
    }
}
public void  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _texts) throws Exception{
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
