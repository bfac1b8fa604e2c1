/*
 * Lets the static PreferencesMigrator.isEngageDbFile test be passed to File.list or File.listFiles
 * wherever a FilenameFilter object is required.
 */
package app.config.factory;

import java.io.File;
import java.io.FilenameFilter;

/**
 * FilenameFilter that delegates to PreferencesMigrator.isEngageDbFile(File, String).
 */
public final class FileNameFilterAdapter implements FilenameFilter {

    public FileNameFilterAdapter() {}

    @Override
    public final boolean accept(File dir, String name) {
        return PreferencesMigrator.isEngageDbFile(dir, name);
    }

    public FileNameFilterAdapter(int unused) {}
}
