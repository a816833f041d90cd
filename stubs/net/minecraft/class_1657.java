// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 {
    // null is an empty hand
    public class_1799 main, off;

    public class_1799 method_6047() {
        return main;
    }

    public class_1799 method_6079() {
        return off;
    }

    public boolean method_7290(boolean entireStack) {
        boolean had = main != null;
        main = null;
        return had;
    }
}
