package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A projects folder that is a document tree the user picked (a content Uri of the storage access
 * framework): its designs are the tree's top-level files, read and written through the content
 * resolver.
 */
public final class TreeFolder implements FolderRef {
    private final ContentResolver resolver;
    private final Uri tree;
    private final String name;

    public TreeFolder(ContentResolver resolver, Uri tree, String name) {
        this.resolver = resolver;
        this.tree = tree;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    private Uri children() {
        return DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
    }

    /**
     * The columns of uri. From Android O on, in the form documents providers take (query arguments
     * in a Bundle); the older form is turned into it on a device, but not by every host.
     */
    private Cursor query(Uri uri, String... columns) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            return resolver.query(uri, columns, (android.os.Bundle) null, null);
        }
        return resolver.query(uri, columns, null, null, null);
    }

    /** The document of the file named fileName in the folder, or null when there is none. */
    private Uri find(String fileName) {
        try (Cursor c = query(children(), DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME)) {
            while (c != null && c.moveToNext()) {
                if (fileName.equals(c.getString(1))) {
                    return DocumentsContract.buildDocumentUriUsingTree(tree, c.getString(0));
                }
            }
        }
        return null;
    }

    @Override
    public Set<String> fileNames() {
        Set<String> names = new LinkedHashSet<>();
        try (Cursor c = query(children(), DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE)) {
            while (c != null && c.moveToNext()) {
                if (!DocumentsContract.Document.MIME_TYPE_DIR.equals(c.getString(1))) {
                    names.add(c.getString(0));
                }
            }
        }
        return names;
    }

    @Override
    public boolean rename(String from, String to) {
        Uri doc = find(from);
        if (doc == null) {
            return false;
        }
        try {
            return DocumentsContract.renameDocument(resolver, doc, to) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Long modifiedAt(String fileName) {
        Uri doc = find(fileName);
        if (doc == null) {
            return null;
        }
        try (Cursor c = query(doc, DocumentsContract.Document.COLUMN_LAST_MODIFIED)) {
            return c != null && c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : null;
        }
    }

    @Override
    public boolean write(String fileName, byte[] bytes) {
        try {
            Uri doc = find(fileName);
            if (doc == null) {
                Uri parent = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
                doc = DocumentsContract.createDocument(resolver, parent, "application/octet-stream", fileName);
            }
            if (doc == null) {
                return false;
            }
            // "wt": the old content is replaced, not overwritten in place.
            try (OutputStream out = resolver.openOutputStream(doc, "wt")) {
                if (out == null) {
                    return false;
                }
                out.write(bytes);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public byte[] read(String fileName) {
        try {
            Uri doc = find(fileName);
            if (doc == null) {
                return null;
            }
            try (java.io.InputStream in = resolver.openInputStream(doc)) {
                if (in == null) {
                    return null;
                }
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
