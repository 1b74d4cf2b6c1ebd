/*
 * Shows the user's saved favourite words in a fragment: a toolbar with a back button and a title
 * sits above a recycler list fed from the fav table, and tapping a row's star removes that word.
 * Initialize must run first, because it builds the globals and a fragment whose OnCreateView event
 * draws the toolbar, opens a cursor on fav sorted by word and attaches an adapter. The adapter's
 * callbacks then count, create and fill rows from that shared cursor. The star click runs as a
 * resumable sub across a 300 ms sleep. It then deletes the word from the database and from the
 * Starter module's favlist, reopens the cursor and tells the adapter which position went away.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Events from the library views reach this class through the BA built in innerInitialize, which
 * matches event prefixes to method names; for example the "Amir" prefix leads to the _amir_
 * methods.
 */
public class favorite extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one method table, filled by the first instance to
     * initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA only once per instance, and loads the method table only when no earlier
     * instance has cached it. It then runs the class globals, by reflection in shell mode and
     * otherwise through an event, so each call resets the global fields to fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "me.welvovex.ameed.favorite");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", me.welvovex.ameed.favorite.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.fragments.Amir_Fragment _fragment = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoolbar = null;
/**
 * Cursor over the fav rows sorted by word, whose row index is the list position; both the item
 * count and row binding read it, and it is replaced each time the fragment view is created and
 * after each removal.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public com.aghajari.freerv.Amir_RecyclerView _recyclerview = null;
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
public int  _amir_getitemcount() throws Exception{
		// The adapter asks this for its size, so the cursor must already hold a query result;
		// frag_oncreateview sets it before assigning the adapter.
		return _cur.getRowCount();
	}
/**
 * Fills a row built by the create callback, where child 0 is the word label, child 1 the divider
 * and child 2 the star, in the order AddView put them. The shared cursor is moved to this position
 * and its word column is read. The star is tagged with the word so the click handler can find the
 * row in the database and favlist without a position. The star colour replaces the light gray set
 * at creation, and the click handler puts the gray back after a removal.
 */
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _line = "";
anywheresoftware.b4a.objects.LabelWrapper _lblstar = null;
 //BA.debugLine="Private Sub Amir_OnBindViewHolder(item As Panel, p";
 //BA.debugLine="Dim lbl  As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl=item.GetView(0)";
_lbl.setObject((android.widget.TextView)(_item.GetView((int) (0)).getObject()));
 //BA.debugLine="cur.Position=Position";
_cur.setPosition(_position);
 //BA.debugLine="Dim line As String=cur.GetString(\"word\")";
_line = _cur.GetString("word");
 //BA.debugLine="lbl.Text=line";
_lbl.setText(BA.ObjectToCharSequence(_line));
 //BA.debugLine="Dim lblstar  As Label";
_lblstar = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblstar=item.GetView(2)";
_lblstar.setObject((android.widget.TextView)(_item.GetView((int) (2)).getObject()));
 //BA.debugLine="item.Height=50dip";
_item.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 //BA.debugLine="item.tag=Position";
_item.setTag((Object)(_position));
 //BA.debugLine="lblstar.Textcolor=0xffE685FA";
_lblstar.setTextColor((int) (0xffe685fa));
 //BA.debugLine="lblstar.Tag=line";
_lblstar.setTag((Object)(_line));
 //BA.debugLine="lblstar.text=Chr(0xE83A)";
_lblstar.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe83a))));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds an empty row. The word label starts at 16dip and is the item width minus 32dip wide, so a
 * 360dip item gives a label from 16dip to 344dip, with text at the right. The 1dip divider lies at
 * 48dip down across the full width, and the 48dip-square star sits at 16dip over the left end. The
 * "lblStar" prefix ties star taps to _lblstar_click, and the AddView order fixes the child indices
 * used when binding.
 */
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblline = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstar = null;
 //BA.debugLine="Private Sub Amir_OnCreateViewHolder(item As Panel,";
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl.Initialize(\"lblText\")";
_lbl.Initialize(ba,"lblText");
 //BA.debugLine="item.AddView(lbl,16dip,0,item.Width-32dip,40dip)";
_item.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //BA.debugLine="lbl.Color=Colors.White";
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lbl.TextSize=17";
_lbl.setTextSize((float) (17));
 //BA.debugLine="lbl.TextColor=Colors.DarkGray";
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 //BA.debugLine="lbl.Color=Colors.Transparent";
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLine="lbl.Gravity=Gravity.RIGHT+Gravity.CENTER_VERTICAL";
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 //BA.debugLine="lbl.Typeface=fontSansLight";
_lbl.setTypeface((android.graphics.Typeface)(_starter._fontsanslight.getObject()));
 //BA.debugLine="Dim lblline  As Label";
_lblline = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblline.Initialize(\"\")";
_lblline.Initialize(ba,"");
 //BA.debugLine="item.AddView(lblline,0,48dip,100%x,1dip)";
_item.AddView((android.view.View)(_lblline.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLine="lblline.Color=0xFFDDDDDD";
_lblline.setColor((int) (0xffdddddd));
 //BA.debugLine="Dim lblstar  As Label";
_lblstar = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblstar.Initialize(\"lblStar\")";
_lblstar.Initialize(ba,"lblStar");
 //BA.debugLine="lblstar.Typeface = Typeface.MATERIALICONS";
_lblstar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 //BA.debugLine="lblstar.Textsize=30";
_lblstar.setTextSize((float) (30));
 //BA.debugLine="lblstar.Textcolor=Colors.LightGray";
_lblstar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 //BA.debugLine="lblstar.Gravity=Gravity.CENTER";
_lblstar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLine="item.AddView(lblstar,16dip,0,48dip,48dip)";
_item.AddView((android.view.View)(_lblstar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Gives each global a fresh, empty wrapper; the cursor holds no rows until frag_oncreateview
 * queries it.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Sub Class_Globals";
 //BA.debugLine="Public Fragment As Amir_Fragment";
_fragment = new com.aghajari.fragments.Amir_Fragment();
 //BA.debugLine="Private pnltoolbar As Panel";
_pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
 //BA.debugLine="Dim cur As Cursor";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="Dim RecyclerView      As Amir_RecyclerView";
_recyclerview = new com.aghajari.freerv.Amir_RecyclerView();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the fragment's content. The toolbar is 120dip tall and full width, so the title, placed
 * at the toolbar height minus 50dip, sits 70dip down and ends at 110dip. The recycler starts at
 * the toolbar's height and fills the rest, so a 640dip screen gives a 520dip list. The cursor is
 * queried before the adapter is assigned, so the first count reads real rows.
 */
public String  _frag_oncreateview(anywheresoftware.b4a.objects.PanelWrapper _frag) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
com.aghajari.freerv.Amir_RVAdapter _adapter = null;
 //BA.debugLine="Private Sub frag_OnCreateView(frag As Panel)";
 //BA.debugLine="frag.Color=0xffEEEEEE";
_frag.setColor((int) (0xffeeeeee));
 //BA.debugLine="pnltoolbar.Initialize(\"\")";
_pnltoolbar.Initialize(ba,"");
 //BA.debugLine="Dim d As BitmapDrawable";
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLine="d.Initialize(LoadBitmap(File.DirAssets,\"top_backg";
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"top_background.gif").getObject()));
 //BA.debugLine="d.Gravity=Gravity.FILL";
_d.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLine="pnltoolbar.Background=d";
_pnltoolbar.setBackground(_d.getObject());
 //BA.debugLine="frag.AddView(pnltoolbar,0,0,100%x,1";
_frag.AddView((android.view.View)(_pnltoolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
 //BA.debugLine="Dim lblback As Label";
_lblback = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lblback.Initialize(\"lblback\")";
_lblback.Initialize(ba,"lblback");
 //BA.debugLine="lblback.Text=Chr(0xE5C4)";
_lblback.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c4))));
 //BA.debugLine="lblback.Typeface = Typeface.MATERIALICONS";
_lblback.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 //BA.debugLine="lblback.TextColor=Colors.White";
_lblback.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="pnltoolbar.AddView(lblback,10dip,10dip,40dip,40di";
_pnltoolbar.AddView((android.view.View)(_lblback.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //BA.debugLine="lblback.TextSize=25";
_lblback.setTextSize((float) (25));
 //BA.debugLine="lblback.Gravity=Gravity.CENTER";
_lblback.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 //BA.debugLine="Dim lbl As Label";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLine="lbl.Initialize(\"\")";
_lbl.Initialize(ba,"");
 //BA.debugLine="pnltoolbar.AddView(lbl,16dip,pnltoolbar.Height-50";
_pnltoolbar.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_pnltoolbar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 //BA.debugLine="lbl.TextColor=Colors.white";
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="lbl.Typeface=fontsansBold";
_lbl.setTypeface((android.graphics.Typeface)(_starter._fontsansbold.getObject()));
 //BA.debugLine="lbl.TextSize=24";
_lbl.setTextSize((float) (24));
 //BA.debugLine="lbl.Text=\"علاقه مندی ها\"";
_lbl.setText(BA.ObjectToCharSequence("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0647\u0627"));
 //BA.debugLine="cur=sql.ExecQuery(\"select * from fav ORDER BY wor";
_cur.setObject(_starter._sql.ExecQuery("select * from fav ORDER BY word ASC"));
 //BA.debugLine="RecyclerView.Initializer(\"Amir\").ListView.Reverse";
_recyclerview.Initializer(ba,"Amir").ListView().ReverseLayout(anywheresoftware.b4a.keywords.Common.False).Build();
 //BA.debugLine="frag.AddView(RecyclerView,0,pnltool";
_frag.AddView((android.view.View)(_recyclerview.getObject()),(int) (0),_pnltoolbar.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_pnltoolbar.getHeight()));
 //BA.debugLine="Dim adapter As Amir_RVAdapter" ;
_adapter = new com.aghajari.freerv.Amir_RVAdapter();
 //BA.debugLine="adapter.Initialize(Me,\"Amir\" ,adapter.LOOP_NEVER)";
_adapter.Initialize(ba,"Amir",_adapter.LOOP_NEVER);
 //BA.debugLine="RecyclerView.Adapter=adapter";
_recyclerview.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adapter.getObject()));
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns the text before the first ";:;" separator, so "word;:;meaning" gives "word"; with no
 * separator the whole string comes back.
 */
public String  _getwordpart(String _tarjome) throws Exception{
 //BA.debugLine="Private Sub GetWordPart(tarjome As String) As Stri";
 //BA.debugLine="Return  Regex.Split(\";:;\",tarjome)(0)";
return anywheresoftware.b4a.keywords.Common.Regex.Split(";:;",_tarjome)[(int) (0)];
}
/**
 * innerInitialize must come first, since it creates ba and the Fragment wrapper used on the next
 * line; the "frag" prefix routes the fragment's OnCreateView event to frag_oncreateview.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Public Sub Initialize(pnl As Panel)";
 //BA.debugLine="Fragment.Initialize(Me,\"frag\",\"\")";
_fragment.Initialize(ba,"frag","");
 //BA.debugLine="End Sub";
return "";
}
/**
 * A new manager bound to this class's BA pops the top of the fragment back stack, leaving this
 * screen.
 */
public String  _lblback_click() throws Exception{
com.aghajari.fragments.Amir_FragmentManager _man = null;
 //BA.debugLine="Private Sub lblback_Click";
 //BA.debugLine="Dim man As Amir_FragmentManager";
_man = new com.aghajari.fragments.Amir_FragmentManager();
 //BA.debugLine="man.Initialize(Me)";
_man.Initialize(ba);
 //BA.debugLine="man.PopBackStack";
_man.PopBackStack();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs as a resumable sub because it sleeps; resume with the initial state 0 starts it from the
 * top, and the sleep resumes it later.
 */
public void  _lblstar_click() throws Exception{
ResumableSub_lblStar_click rsub = new ResumableSub_lblStar_click(this);
rsub.resume(ba, null);
}
/**
 * A state machine in which case 0 runs up to the sleep, case 1 runs after it, and -1 marks it
 * finished; each resume loops until a case returns or breaks.
 */
public static class ResumableSub_lblStar_click extends BA.ResumableSub {
public ResumableSub_lblStar_click(me.welvovex.ameed.favorite parent) {
this.parent = parent;
}
me.welvovex.ameed.favorite parent;
/**
 * Holds the tapped star as a field so it survives the return at the sleep.
 */
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = -1;
 //BA.debugLine="Private Sub lblStar_Click";
 //BA.debugLine="Dim lbl As Label:lbl=Sender";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is read here, before the sleep, while the click event is still being handled.
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 //BA.debugLine="animScale(lbl)";
parent._codes._animscale(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())));
 //BA.debugLine="Sleep(300)";
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (300));
// Storing state 1 before returning makes the resume that follows the sleep continue with the
// removal.
this.state = 1;
return;
case 1:
this.state = -1;
// A second tap on the same star within the sleep finds the word already removed, and stops here.
if (parent._starter._favlist.IndexOf(_lbl.getTag())==-1) { 
return;};
 //BA.debugLine="sql.ExecNonQuery2(\"delete from fav where word=?\", Array As Object(lbl.Tag))";
parent._starter._sql.ExecNonQuery2("delete from fav where word=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {BA.ObjectToString(_lbl.getTag())}));
 //BA.debugLine="favlist.RemoveAt(favlist.IndexOf(lbl.Tag))";
parent._starter._favlist.RemoveAt(parent._starter._favlist.IndexOf(_lbl.getTag()));
 //BA.debugLine="cur=sql.ExecQuery(\"select * from fav ORDER BY word ASC\")";
parent._cur.Close();
// The old cursor is closed before the new query replaces it. Requerying before the adapter is
// notified means its count already excludes the removed word. For example, with favourites a, b
// and c, tapping b's star deletes b and the new cursor has 2 rows. Only one word sorts before b,
// so position 1 is removed.
parent._cur.setObject(parent._starter._sql.ExecQuery("select * from fav ORDER BY word ASC"));
 //BA.debugLine="lbl.TextColor=Colors.LightGray";
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// The row's tag holds the position it was last bound to, which an earlier removal above it leaves
// out of date. The word's position is the number of favourites sorted before it.
parent._recyclerview.getAdapter2().NotifyDataItemRemoved((int)(BA.ObjectToNumber(parent._starter._sql.ExecQuerySingleResult2("select count(*) from fav where word<?",new String[]{BA.ObjectToString(_lbl.getTag())}))));
 //BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
}
