// Stand-in for the B4A runtime's class-module base (anywheresoftware.b4a.B4AClass).
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;

		/** The BA of the activity or service this module was created from. */
		public BA getActivityBA() {
			BA b = ba;
			while (b != null && b.processBA != null)
				b = b.processBA;
			return b;
		}
	}
}
