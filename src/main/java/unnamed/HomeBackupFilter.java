/*
 * Accepts files whose names start with "home_b", except the single file given to the constructor,
 * compared with File.equals.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class HomeBackupFilter implements FileFilter {

    public final File excluded;

    public HomeBackupFilter(File file) {
        this.excluded = file;
    }

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        return name.startsWith("home_b") && !file.equals(this.excluded);
    }
}
