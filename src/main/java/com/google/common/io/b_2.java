/*
 * Hands temp-file creation its file attribute by returning whatever
 * TempFileCreator.JavaNioCreator.a() yields, freshly on every get call.
 */
package com.google.common.io;

import java.nio.file.attribute.FileAttribute;

public final class b_2 implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    public b_2() {}

    @Override // com.google.common.io.TempFileCreator.JavaNioCreator.PermissionSupplier
    public final FileAttribute<?> get() {
        return TempFileCreator.JavaNioCreator.a();
    }

    public b_2(int i) {}
}
