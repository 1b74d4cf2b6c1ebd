/*
 * Holds fixed text data as a code module: JSON for ad banner units, an exit form, a first-run
 * dialog and a list of other apps. Every method returns a literal except _get1banner, which parses
 * the _setbanner array and returns its first element. No method reads shared state, so callers can
 * use any of them at any time without setup. Each JSON method returns text only, and callers must
 * parse it.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class strings {
private static strings mostCurrent = new strings();
/**
 * Code modules have no instance to return, so any call throws.
 */
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;
/**
 * Parses the _setbanner text with JSONParser and returns element 0 of the array as a string. If
 * that text were changed to something other than a non-empty array, NextArray or Get(0) would
 * throw.
 */
public static String _get1banner(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_setbanner(_ba));
return BA.ObjectToString(_p.NextArray().Get((int) (0)));
}
public static String  _getexitformdata(anywheresoftware.b4a.BA _ba) throws Exception{
// Builds a JSON object with CRLF line breaks. RECORDS holds four objects whose id, icon, title and
// link values are all strings, with ids "1" to "4". banner is one string that holds a store link
// and an icon joined by a comma, so a reader has to split it on the comma.
return ("{"+anywheresoftware.b4a.keywords.Common.CRLF+"  \"RECORDS\": ["+anywheresoftware.b4a.keywords.Common.CRLF+"    {"+anywheresoftware.b4a.keywords.Common.CRLF+"      \"id\": \"1\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"icon\": \"https://images.example/icon1.png\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"title\": \"عمید\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"link\": \"https://play.google.com/store/apps/details?id=com.example.app1\""+anywheresoftware.b4a.keywords.Common.CRLF+"    },"+anywheresoftware.b4a.keywords.Common.CRLF+"    {"+anywheresoftware.b4a.keywords.Common.CRLF+"      \"id\": \"2\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"icon\": \"https://images.example/icon2.png\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"title\": \"دهخدا\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"link\": \"https://play.google.com/store/apps/details?id=com.example.app2\""+anywheresoftware.b4a.keywords.Common.CRLF+"    },"+anywheresoftware.b4a.keywords.Common.CRLF+"    {"+anywheresoftware.b4a.keywords.Common.CRLF+"      \"id\": \"3\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"icon\": \"https://images.example/icon3.png\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"title\": \"فرهنگ لغت معین\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"link\": \"https://play.google.com/store/apps/details?id=com.example.app3\""+anywheresoftware.b4a.keywords.Common.CRLF+"    },"+anywheresoftware.b4a.keywords.Common.CRLF+"    {"+anywheresoftware.b4a.keywords.Common.CRLF+"      \"id\": \"4\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"icon\": \"https://images.example/icon4.png\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"title\": \"داستان صوتی\","+anywheresoftware.b4a.keywords.Common.CRLF+"      \"link\": \"https://play.google.com/store/apps/details?id=com.example.app4\""+anywheresoftware.b4a.keywords.Common.CRLF+"    }"+anywheresoftware.b4a.keywords.Common.CRLF+"  ],"+anywheresoftware.b4a.keywords.Common.CRLF+"  \"banner\": \"https://play.google.com/store/apps/details?id=com.example.app5,https://images.example/icon5.png\""+anywheresoftware.b4a.keywords.Common.CRLF+"}");
}
public static String  _getfirstdialog(anywheresoftware.b4a.BA _ba) throws Exception{
// JSON text indented with newlines and tabs: version is the number 0, color is a hex string,
// titleicon is the text F256, and items holds two objects, each with an empty link and a matn
// message.
return ("\n"+"\t\t\t{"+"\n"+"\t\t\t  \"version\": 0,"+"\n"+"\t\t\t  \"title\": \"خوش آمدید\","+"\n"+"\t\t\t  \"color\": \"#9575CD\","+"\n"+"\t\t\t  \"titleicon\": \"F256\","+"\n"+"\t\t\t  \"btnText\": \"متوجه شدم!\","+"\n"+"\t\t\t  \"items\": ["+"\n"+"\t\t\t    {"+"\n"+"\t\t\t      \"link\": \"\","+"\n"+"\t\t\t      \"matn\": \"برای پشتیبانی از نرم افزار و ادامه آپدیت های آن حتما نظرات خود را درج بفرمایید.\""+"\n"+"\t\t\t    },"+"\n"+"\t\t\t    {"+"\n"+"\t\t\t      \"link\": \"\","+"\n"+"\t\t\t      \"matn\": \"در ضمن برنامه تبلیغاتی را مشاهده میکنید که برای تامین بخشی از هزینه های تولید و پشتیبانی نرم افزار میباشد. اگر تبلیغات مزاحمتی برای شما ایجاد میکند پیشاپیش عذرخواهی میکنیم.\""+"\n"+"\t\t\t    }"+"\n"+"\t\t\t  ]"+"\n"+"\t\t\t}"+"\n"+"\t");
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setbanner(anywheresoftware.b4a.BA _ba) throws Exception{
// A JSON array of six ad unit id strings; _get1banner picks index 0, so their order matters.
return ("["+"\n"+"\t\t\t  \"ca-app-pub-0000000000000000/0000000001\","+"\n"+"\t\t\t  \"ca-app-pub-0000000000000000/0000000002\","+"\n"+"\t\t\t  \"ca-app-pub-0000000000000000/0000000003\","+"\n"+"\t\t\t  \"ca-app-pub-0000000000000000/0000000004\","+"\n"+"\t\t\t  \"ca-app-pub-0000000000000000/0000000005\","+"\n"+"\t\t\t  \"ca-app-pub-0000000000000000/0000000006\""+"\n"+"\t\t\t]");
}
public static String  _setinterestitial(anywheresoftware.b4a.BA _ba) throws Exception{
return "";
}
public static String  _setotherapps(anywheresoftware.b4a.BA _ba) throws Exception{
// A JSON array of two objects with title, link and icon keys; unlike the exit form records, they
// have no id.
return ("\n"+"\t["+"\n"+"\t   { "+"\n"+"\t      \"title\":\" از بارداری\","+"\n"+"\t      \"link\":\"https://play.google.com/store/apps/details?id=com.example.app6\","+"\n"+"\t      \"icon\":\"https://images.example/icon6.png\""+"\n"+"\t   },"+"\n"+"\t   { "+"\n"+"\t      \"title\":\"پیش از بارداری\","+"\n"+"\t      \"link\":\"https://play.google.com/store/apps/details?id=com.example.app7\","+"\n"+"\t      \"icon\":\"https://images.example/icon6.png\""+"\n"+"\t   }"+"\n"+"\t]"+"\n");
}
}
