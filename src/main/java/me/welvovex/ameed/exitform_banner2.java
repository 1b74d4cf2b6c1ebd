/*
 * Builds a banner-style exit dialog from the "lytexit_banner" layout. It fills view 1 with an ad
 * banner and view 4, a horizontal scroll view, with tappable item panels. _initialize starts a 500
 * ms timer whose tick polls starter._appdata until it is loaded and holds an ad id of at least six
 * characters under the key given at initialization. At that point the tick places the ad, loads
 * the items and stops the timer. _show runs the same ad-and-items path when the dialog's own show
 * returns true. Each item panel carries its link as its tag, which _exititem_click hands to a new
 * apppage. _prepare_show hides both views and fades them in one after the other.
 */
package me.welvovex.ameed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class exitform_banner2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Shared by every instance; it is filled once, by the first innerInitialize call that finds it
     * null.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Keeps the loop's locals in fields so they survive a return from resume and a later re-entry
     * after Sleep.
     */
    public static class ResumableSub_loadHsv extends BA.ResumableSub {
        exitform_banner2 parent;
        /**
         * Loop bounds for the index over the item list; the step is always 1 here.
         */
        int limit8;
        int step8;
        JSONParser _pars = null;
        String _result = "";
        List _lstitems = null;
        int _i = 0;
        Map _mp = null;
        PanelWrapper _pnl = null;
        LabelWrapper _lbl = null;
        ImageViewWrapper _img = null;
        cglide _glid = null;
        String _strpiclink = "";
        HorizontalScrollViewWrapper _hsv;

        public ResumableSub_loadHsv(exitform_banner2 parent, HorizontalScrollViewWrapper _hsv) {
            this.parent = parent;
            this._hsv = _hsv;
        }

        // State machine: fills the scroll view with one item per entry of the "otherapps" JSON array
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one case and then loops again; the sub only leaves via return, either
            // at state -1, at the early exit when app data is missing, or while waiting on Sleep.
            while (true) {
                try {
                    switch (this.state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 16;
                            this.catchState = 15;
                            // catchState 15 stays set through states 3 to 13, so an exception
                            // anywhere in parsing or building goes to 15, which logs it and ends
                            // the sub.
                            this.state = 3;
                            break;
                        case 3:
                            this.state = 4;
                            this.catchState = 15;
                            break;
                        case 4:
                            this.state = 9;
                            // If the app data is not loaded yet, state 6 returns without
                            // scheduling a resume, so this sub ends and adds nothing.
                            if (starter._appdata.IsInitialized() == Common.False) {
                                this.state = 6;
                                break;
                            } else {
                                break;
                            }
                        case 6:
                            this.state = 9;
                            return;
                        case 9:
                            this.state = 10;
                            this._pars = new JSONParser();
                            this._result = "";
                            // The "otherapps" value must be JSON text whose top level is an array;
                            // otherwise NextArray throws and control goes to state 15.
                            this._result = BA.ObjectToString(starter._appdata.Get("otherapps"));
                            this._pars.Initialize(this._result);
                            this._lstitems = new List();
                            this._lstitems = this._pars.NextArray();
                            break;
                        case 10:
                            this.state = 13;
                            this.step8 = 1;
                            // An empty array gives limit -1, so state 17 goes straight to 13 with
                            // _i still 0 and the panel width set to 0.
                            this.limit8 = this._lstitems.getSize() - 1;
                            this._i = 0;
                            this.state = 17;
                            break;
                        case 12:
                            this.state = 18;
                            this._mp = new Map();
                            this._mp.setObject((Map.MyMap) this._lstitems.Get(this._i));
                            this._pnl = new PanelWrapper();
                            this._pnl.Initialize(ba, "exititem");
                            // The same padding is set again on every iteration, so the result does
                            // not depend on the item count.
                            this._hsv.setPadding(new int[]{Common.DipToCurrent(5), 0, Common.DipToCurrent(5), 0});
                            // Items sit side by side, 95 dip apiece and as tall as the scroll
                            // view; for example item 2 starts at x = 190 dip.
                            this._hsv.getPanel().AddView((View) this._pnl.getObject(), this._i * Common.DipToCurrent(95), 0, Common.DipToCurrent(95), this._hsv.getHeight());
                            // The link is stored as the panel's tag, where the click handler reads
                            // it back.
                            this._pnl.setTag(this._mp.Get("link"));
                            this._lbl = new LabelWrapper();
                            this._lbl.Initialize(ba, "");
                            this._lbl.setTextColor(Common.Colors.DarkGray);
                            this._lbl.setTextSize(9.0f);
                            this._lbl.setGravity(Common.Gravity.CENTER_HORIZONTAL);
                            this._lbl.setPadding(new int[]{Common.DipToCurrent(3), Common.DipToCurrent(5), Common.DipToCurrent(3), 0});
                            // The panel's size is read after it was added, so the label takes its
                            // lower 30% and the image its upper 70%; for a 100-pixel panel the
                            // label sits at y 70 with height 30.
                            this._pnl.AddView((View) this._lbl.getObject(), 0, (int) (this._pnl.getHeight() * 0.7d), this._pnl.getWidth(), (int) (this._pnl.getHeight() * 0.3d));
                            this._img = new ImageViewWrapper();
                            this._img.Initialize(ba, "");
                            this._pnl.AddView((View) this._img.getObject(), 0, 0, this._pnl.getWidth(), (int) (this._pnl.getHeight() * 0.7d));
                            this._lbl.setText(BA.ObjectToCharSequence(this._mp.Get("title")));
                            this._glid = new cglide();
                            this._strpiclink = BA.ObjectToString(this._mp.Get("pic"));
                            // Passes a wrapper around a null view along with "fit" and 12 to
                            // cglide, which loads the "pic" URL into the image.
                            this._glid._initialize(ba, this._img, this._strpiclink, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Null), "fit", 12);
                            break;
                        case 13:
                            this.state = 16;
                            // After the loop _i equals the item count, so 4 items give an inner
                            // width of 4 × 95 = 380 dip.
                            this._hsv.getPanel().setWidth(this._i * Common.DipToCurrent(95));
                            // A zero-length sleep yields once, so the new width can take effect
                            // before state 19 scrolls to the right end.
                            Common.Sleep(ba, this, 0);
                            this.state = 19;
                            return;
                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            Common.LogImpl("79961522", BA.ObjectToString(Common.LastException(ba)), 0);
                            break;
                        case 16:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                        case 17:
                            this.state = 13;
                            // With step8 fixed at 1, only the first clause can be true, and it
                            // sends control to the body while _i ≤ limit8.
                            if ((this.step8 > 0 && this._i <= this.limit8) || (this.step8 < 0 && this._i >= this.limit8)) {
                                this.state = 12;
                            }
                            break;
                        case 18:
                            this.state = 17;
                            this._i = (this._i + 0) + this.step8;
                            break;
                        case 19:
                            this.state = 16;
                            this._hsv.setScrollPosition(this._hsv.getPanel().getWidth());
                            break;
                    }
                } catch (Exception e) {
                    // If a try region is active, the error is stored for LastException and control
                    // resumes in the catch state; otherwise it propagates.
                    if (this.catchState != 0) {
                        this.state = this.catchState;
                        ba.setLastException(e);
                    } else
                        throw e;
                }
            }
        }
    }

    /**
     * Builds nothing. It only times the visibility of views 1 and 4 after the dialog's own
     * preparation.
     */
    public static class ResumableSub_prepare_show extends BA.ResumableSub {
        exitform_banner2 parent;
        PanelWrapper _pnl = null;
        HorizontalScrollViewWrapper _hsv = null;

        public ResumableSub_prepare_show(exitform_banner2 parent) {
            this.parent = parent;
        }

        // State machine: hides the banner panel and scroll view, then fades them in one after the other
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        // The dialog's preparation runs first, because views 1 and 4 are looked up
                        // from it right after.
                        this.parent._dialog._prepare_show();
                        this._pnl = new PanelWrapper();
                        this._pnl.setObject((ViewGroup) this.parent._dialog._getview(1).getObject());
                        this._pnl.setVisible(false);
                        this._hsv = new HorizontalScrollViewWrapper();
                        this._hsv.setObject((HorizontalScrollView) this.parent._dialog._getview(4).getObject());
                        this._hsv.setVisible(false);
                        // The timeline is a 200 ms wait, a 100 ms fade-in of the banner panel,
                        // another 100 ms wait, and then the scroll view fades in.
                        Common.Sleep(ba, this, 200);
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        this._pnl.SetVisibleAnimated(100, Common.True);
                        Common.Sleep(ba, this, 100);
                        this.state = 2;
                        return;
                    case 2:
                        this.state = -1;
                        // Scrolling to the full inner width shows the right end of the item strip
                        // as it appears.
                        this._hsv.setScrollPosition(this._hsv.getPanel().getWidth());
                        this._hsv.SetVisibleAnimated(100, Common.True);
                        break;
                }
            }
        }
    }

    public Common __c = null;
    public Timer _t1 = null;
    public dateutils _dateutils = null;
    public mdialog _dialog = null;
    /**
     * Key under which the ad id is looked up in starter._appdata.
     */
    public String _stradunit = "";
    public codes _codes = null;
    public getword _getword = null;
    public main _main = null;
    public starter _starter = null;
    public strings _strings = null;

    /**
     * Resets the instance fields. innerInitialize calls it through reflection or as a raised event
     * before _initialize uses them.
     */
    public String _class_globals() throws Exception {
        this._dialog = new mdialog();
        this._stradunit = "";
        this._t1 = new Timer();
        return "";
    }

    /**
     * Handles taps on the panels created with the "exititem" event prefix; Common.Sender gives the
     * tapped panel.
     */
    public String _exititem_click() throws Exception {
        ConcreteViewWrapper _item = new ConcreteViewWrapper();
        _item.setObject((View) Common.Sender(ba));
        new apppage()._initialize(ba, BA.ObjectToString(_item.getTag()));
        return "";
    }

    public String _initialize(BA _ba, ActivityWrapper _act, String _stradunit) throws Exception {
        // This must come first, because this.ba is created here and every later call below uses
        // it.
        innerInitialize(_ba);
        this._dialog._initialize(this.ba, _act.getObject(), "lytexit_banner", Common.False);
        this._stradunit = _stradunit;
        this._dialog._prepare();
        // With the event name "t1", each 500 ms tick calls _t1_tick until that method disables the
        // timer.
        this._t1.Initialize(this.ba, "t1", 500L);
        this._t1.setEnabled(Common.True);
        return "";
    }

    public void _loadhsv(HorizontalScrollViewWrapper _hsv) throws Exception {
        new ResumableSub_loadHsv(this, _hsv).resume(ba, null);
    }

    public void _prepare_show() throws Exception {
        new ResumableSub_prepare_show(this).resume(ba, null);
    }

    public String _show(String _adid) throws Exception {
        // Items are loaded only when the dialog reports it was shown and the id has at least six
        // characters. An id starting with "0" skips the ad but still loads the items.
        if (this._dialog._show() && _adid.length() >= 6) {
            if (!_adid.substring(0, 1).equals("0") && _adid.length() > 2) {
                PanelWrapper _pnl = new PanelWrapper();
                _pnl.setObject((ViewGroup) this._dialog._getview(1).getObject());
                new admob_banner2()._initialize(this.ba, (ViewGroup) _pnl.getObject(), "300", _adid, 300);
            }
            HorizontalScrollViewWrapper _hsv = new HorizontalScrollViewWrapper();
            _hsv.setObject((HorizontalScrollView) this._dialog._getview(4).getObject());
            _loadhsv(_hsv);
        }
        return "";
    }

    /**
     * Returns early and leaves the timer running while the app data is missing or the id is
     * shorter than six characters. The work therefore happens on the first tick that finds a
     * usable id.
     */
    public String _t1_tick() throws Exception {
        if (starter._appdata.IsInitialized() != Common.True) {
            return "";
        }
        String _id = BA.ObjectToString(starter._appdata.Get(this._stradunit));
        if (_id.length() < 6) {
            return "";
        }
        if (!_id.substring(0, 1).equals("0") && _id.length() > 2) {
            PanelWrapper _pnl = new PanelWrapper();
            _pnl.setObject((ViewGroup) this._dialog._getview(1).getObject());
            new admob_banner2()._initialize(this.ba, (ViewGroup) _pnl.getObject(), "300", _id, 300);
        }
        HorizontalScrollViewWrapper _hsv = new HorizontalScrollViewWrapper();
        _hsv.setObject((HorizontalScrollView) this._dialog._getview(4).getObject());
        _loadhsv(_hsv);
        // Disabled only after a successful pass, so the ad and items are added once from this
        // timer.
        this._t1.setEnabled(Common.False);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender so handlers such as _exititem_click can read it with Common.Sender. It
        // then reports SubNotFound for every name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

	private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance; repeated calls just re-run the class globals
        // step below.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.exitform_banner2");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is called through reflection; otherwise it is raised as the
        // "class_globals" event.
        if (BA.isShellModeRuntimeCheck(this.ba))
            getClass().getMethod("_class_globals", exitform_banner2.class).invoke(this, new Object[]{null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }
}
