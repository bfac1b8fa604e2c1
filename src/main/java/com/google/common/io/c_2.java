/*
 * Hands temp-file creation its file attribute by returning whatever
 * TempFileCreator.JavaNioCreator.d() yields, freshly on every get call.
 */
package com.google.common.io;

import java.nio.file.attribute.FileAttribute;

public final class c_2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    public c_2() {}

    @Override // com.google.common.io.TempFileCreator.JavaNioCreator.PermissionSupplier
    public final FileAttribute<?> get() {
        return TempFileCreator.JavaNioCreator.d();
    }

    public c_2(int i) {}
}
