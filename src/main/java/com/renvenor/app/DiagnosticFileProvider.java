/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.renvenor.app;

import androidx.core.content.FileProvider;

public final class DiagnosticFileProvider extends FileProvider {}
