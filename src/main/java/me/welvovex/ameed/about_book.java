/*
 * Builds an "about the dictionary" screen as a fragment, with a toolbar holding a title and a back
 * button over a scrolling area that shows an image and a long Persian description. The fragment is
 * created in _class_globals, which innerInitialize runs. _initialize wires it to the "frag" event
 * prefix, so _frag_oncreateview builds the views. Tapping the back label raises lblback_click,
 * which pops the fragment back stack. _initialize must run before any other sub, because it
 * creates ba and the view fields those subs use.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class about_book extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by the first instance through loadHtSubs is shared by every
     * later instance instead of being scanned again.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is only built once per instance, so repeated calls do not replace the BA or reload
        // the sub table.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "me.welvovex.ameed.about_book");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches target class_globals, which must run before _initialize uses _fragment, or
        // that field would still be null.
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", about_book.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _class_globals and initialized in _initialize with event prefix "frag", which is why
 * the view-building sub is named _frag_oncreateview.
 */
public com.aghajari.fragments.Amir_Fragment _fragment = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
/**
 * Holds the panel passed to _initialize. It has no shadowing issue because the assignment there
 * uses this._content.
 */
public anywheresoftware.b4a.objects.PanelWrapper _content = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public String  _class_globals() throws Exception{
_fragment = new com.aghajari.fragments.Amir_Fragment();
_pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
_content = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Fills the fragment's root panel. It reads the _pnltoolbar instance created in _class_globals and
 * the ba set by _initialize, so it depends on both having run.
 */
public String  _frag_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _root) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_root.setColor(((int)0xffeeeeee));
_pnltoolbar.Initialize(ba,"");
_back = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_back.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"toolbar.png").getObject()));
_back.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnltoolbar.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
// The toolbar spans the full width and is 72dip tall. Later positions are measured from its
// height.
_root.AddView((android.view.View)(_pnltoolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(ba,"");
// Inset 16dip from each side, so the width is 100%x minus 32dip. Right gravity aligns the
// right-to-left title to the inner right edge.
_pnltoolbar.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35)));
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_label1.setText(BA.ObjectToCharSequence("معرفی فرهنگ فارسی عمید"));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_label1.setTypeface(_starter._fontsanslight.getObject());
_label1.setTextSize((float) (17));
_lblback = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "lblback" ties clicks on this label to _lblback_click.
_lblback.Initialize(ba,"lblback");
// back arrow glyph of the Material Icons font
_lblback.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(((int)0xe5c4))));
_lblback.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
_lblback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnltoolbar.AddView((android.view.View)(_lblback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblback.setTextSize((float) (25));
_lblback.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL | anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scrollview1.Initialize(ba,(int) (100));
// The scroll view starts 20dip below the toolbar and fills the remaining height. For example, at
// density 2 the toolbar is 144 px, so the top is 144 + 40 = 184 px.
_root.AddView((android.view.View)(_scrollview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnltoolbar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_pnltoolbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview1.Initialize(ba,"");
_imageview1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"extera/about.png").getObject()));
// The image keeps an aspect ratio of 0.928 at 80% of the screen width. For example, on a 1080 px
// wide screen it is 864 px wide and (int)(864 × 0.928) = 801 px tall.
_scrollview1.getPanel().AddView((android.view.View)(_imageview1.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),ba)*0.928));
_imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.Initialize(ba,"");
_label2.setText(BA.ObjectToCharSequence("\n"+"	فرهنگ فارسی عمید، معروف به فرهنگ عمید، یک فرهنگ لغت یک‌زبانهٔ فارسی به فارسی تألیف حسن عمید است که در دو جلد به چاپ رسیده‌است. این فرهنگ شامل واژه‌های فارسی، لغات عربی، اروپایی و ترکی به‌کاررفته در زبان فارسی است که به همراه اصطلاحات ادبی و علمی تألیف شده‌است. حسن عمید در سال ۱۳۳۲ واژه‌نامه‌ای را به نام فرهنگ نو تکمیل و منتشر نمود که جلد اول آن در سال ۱۳۰۸ خورشیدی به چاپ رسیده بود. اما فرهنگ فارسی عمید نخستین بار در سال ۱۳۳۵ در ۹۳۶ صفحه با قطع کوچک چاپ شد. بعد از گذشت ده سال، این فرهنگ، همراه با اصلاحات و افزودن واژه‌های بیشتر، در سال ۱۳۴۲ و در ۱۱۱۴ صفحه، با سرمایهٔ کتابخانهٔ ابن‌سینا دوباره به چاپ رسید."+"\n"+"	از ویژگی‌های این واژه‌نامه می‌توان موارد زیر را نام برد:"+"\n"+""+"\n"+"آمدن نشانه‌های آوایی واژگان (برای تلفظ درست واژگان) در میان کمانک برابر هر واژه؛"+"\n"+"زبانی که واژگان از آن آمده‌است و واژهٔ اروپایی وارد شده به زبان نیزبه همان زبان آورده شده؛"+"\n"+"گونهٔ واژگان براساس دستور زبان اول فرهنگ بیان شده‌است؛"+"\n"+"آوا نگاری واژگان عربی بر اساس تلفظ اصلی واژه آورده شده و معنی واژگان به صورت روشن و به زبان ساده نگاشته شده؛"+"\n"+"در این فرهنگ تصویرهایی برای برخی از واژگان گنجانده شده‌است؛"+"\n"+"این فرهنگ تنها دربرگیرندهٔ شمار فراوانی از واژگانی است که در زبان فارسی به کار رفته‌اند و نام مکان‌ها و شهرها و نویسندگان، و هنرمندان در آن نوشته نشده‌است. (به جز نمونه‌های بسیار مشهور که برای دریافت برخی نوشته‌ها نیاز است. مانند: بهلول یا سلیمان)"+"\n"+"فرهنگ فارسی عمید سال ۱۳۸۹ به سرپرستی فرهاد قربان‌زاده، فرهنگ‌نویس و پژوهشگر فرهنگستان زبان و ادب فارسی، ویرایش و تألیف مجدد شد که جایزهٔ سیزدهمین دورهٔ کتاب فصل در بهار ۱۳۸۹ را نیز به خود اختصاص داد. در این ویرایش ۲۵ نفر از پژوهشگران با فرهاد قربان زاده همکاری داشتند که نام تمامی آن‌ها در ابتدای این ویراست از فرهنگ آمده‌است. این ویرایش با هماهنگی بازماندگان حسن عمید انجام گرفته‌است و قانون حقوق مؤلف در آن رعایت شده‌است. این کتاب به صورت دورنگ منتشر شده و تنها فرهنگ فارسی است که لوح فشردهٔ آن به رایگان در کنار آن عرضه می‌شود. در این ویراست واژه‌های جدید بسیاری به متن افزوده شده‌است."+"\n"+"	"));
_label2.setTypeface(_starter._fontsanslight.getObject());
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_label2.setTextSize((float) (15));
// widen the line spacing of the label via reflection
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_label2.getObject());
// Calls TextView.setLineSpacing(add, mult) with 1 extra pixel and a 1.5 multiplier. Both arguments
// are passed as strings and typed as float for the reflective call.
_ref.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
// The label is placed directly under the image, at image top plus image height. It is given a
// provisional 30dip height that the next line replaces.
_scrollview1.getPanel().AddView((android.view.View)(_label2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_imageview1.getTop()+_imageview1.getHeight()),(int) (_scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// size the label to the measured height of its text
_label2.setHeight((int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(_label2.getObject(),BA.ObjectToCharSequence(_label2.getText()))*1.6));
// The inner panel must be at least as tall as its content for the scroll view to reach the end of
// the text. The height is label plus image plus a 50dip margin, which also covers the image's
// 30dip top offset.
_scrollview1.getPanel().setHeight((int) (_label2.getHeight()+_imageview1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
return "";
}
/**
 * Entry point for callers. It sets up ba and the globals first, then binds the fragment. The given
 * panel is kept in the _content field.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _content) throws Exception{
innerInitialize(_ba);
_fragment.Initialize(ba,"frag","");
this._content = _content;
return "";
}
/**
 * Creates a fresh fragment manager on this class's ba and pops the top of the back stack, which
 * leaves this screen.
 */
public String  _lblback_click() throws Exception{
com.aghajari.fragments.Amir_FragmentManager _fm = null;
_fm = new com.aghajari.fragments.Amir_FragmentManager();
_fm.Initialize(ba);
_fm.PopBackStack();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
