/*
 * Loads a map stored in an internal file, opens the shared SQL database and logs the map's first
 * entries. innerInitialize builds the BA once per instance and then resets the globals;
 * _initialize must run it before it sets _strnewdbname. The map is read with
 * RandomAccessFile.ReadB4XObject. The database is opened through the starter module's _sql.
 */
package me.welvovex.ameed;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class db_manage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static and shared by all instances: the first instance fills it through loadHtSubs, and
     * later instances pass it to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling _initialize again reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "me.welvovex.ameed.db_manage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which clears _strnewdbname to "".
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", db_manage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the file in the internal directory that holds the serialized map.
 */
public String _strnewdbname = "";
public b4a.example.dateutils _dateutils = null;
public me.welvovex.ameed.main _main = null;
public me.welvovex.ameed.starter _starter = null;
public me.welvovex.ameed.strings _strings = null;
public me.welvovex.ameed.codes _codes = null;
public me.welvovex.ameed.getword _getword = null;

public  String  _class_globals() throws Exception{
_strnewdbname = "";
 return "";
}
// Reads a serialized map from the given internal file, opens the database and logs the first six entries.
public String  _initialize(BA ba,String _strnewdbname2) throws Exception{
innerInitialize(ba);
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
int _i = 0;
// Must come after innerInitialize, because class_globals has just set this field back to "".
_strnewdbname = _strnewdbname2;
anywheresoftware.b4a.keywords.Common.LogImpl("714548995","start extract",0);
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// The third argument False opens the file for writing as well as reading.
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_strnewdbname,anywheresoftware.b4a.keywords.Common.False);
_mp2 = new anywheresoftware.b4a.objects.collections.Map();
_mp2.Initialize();
// A newly opened file is at position 0, so the object is read from the file's start. The cast
// requires the stored object to be a map.
_mp2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_raf.ReadB4XObject(_raf.CurrentPosition)));
_raf.Close();
// True creates mydb.db if it does not exist yet.
_starter._sql.Initialize(new anywheresoftware.b4a.objects.RuntimePermissions().GetSafeDirDefaultExternal(""),"mydb.db",anywheresoftware.b4a.keywords.Common.True);
{
final int step5 = 1;
final int limit5 = (int) (5);
_i = (int) (0) ;
// The step is +1 and the limit 5 is inclusive, so i takes the values 0 to 5. GetKeyAt and
// GetValueAt index entries in insertion order, so the map needs at least six entries.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
anywheresoftware.b4a.keywords.Common.LogImpl("714549014","i :"+BA.NumberToString(_i)+BA.ObjectToString(_mp2.GetKeyAt(_i))+"    "+BA.ObjectToString(_mp2.GetValueAt(_i)),0);
 }
};
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every name as not found, so no sub is reachable through this
// delegator.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
