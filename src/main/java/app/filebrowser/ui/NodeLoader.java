/*
 * Coroutine body that turns a FileEntry into a browsable node. It first tries to list the entry as
 * an archive and returns an ArchiveNode over the entries read. If no archive stream is returned,
 * it checks whether a plain stream can be opened and returns a StreamNode. If neither works it
 * returns null. a() makes a fresh copy bound to a new continuation, and g() runs that copy's v()
 * at once with the unit value.
 */
package app.filebrowser.ui;

import app.filebrowser.archive.ArchiveNode;
import app.filebrowser.stream.StreamNode;
import app.navigation.NavHierarchy;
import app.text.bidi.BidiResolver;
import app.ui.toolbar.ToolbarButtonKt;

import java.io.InputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;

public final class NodeLoader extends Z6.i implements g7.e_2 {
    public final FileEntry $node;

    public NodeLoader(FileEntry fileEntry, X6.d_2 continuation) {
        super(2, continuation);
        this.$node = fileEntry;
    }

    @Override
    public final X6.d_2 a(X6.d_2 continuation, Object value) {
        return new NodeLoader(this.$node, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((NodeLoader) a((X6.d_2) continuation, coroutineScope)).v(S6.j_2.a);
    }

    @Override
    public final Object v(Object result) {
        // The incoming result goes through ToolbarButtonKt.throwIfFailed before any file work
        // starts.
        ToolbarButtonKt.throwIfFailed(result);
        FileEntry fileEntry = this.$node;
        h7.j_2.f("node", fileEntry);
        ArchiveInputStream archiveStream = ToolbarButtonKt.openArchive(fileEntry);
        U6.c_2 entries;
        // A null archive stream means the entry is not read as an archive; entries stays null and
        // the stream check below decides the result.
        if (archiveStream == null) {
            entries = null;
        } else {
            U6.c_2 entryBuilder = j7.a_2.E();
            // Failures while reading or closing the archive are only logged; the entries read so far are kept.
            try {
                try {
                    for (ArchiveEntry nextEntry = archiveStream.getNextEntry();
                            nextEntry != null; nextEntry = archiveStream.getNextEntry()) {
                        entryBuilder.add(nextEntry);
                    }
                } catch (Throwable readError) {
                    // On a read error the stream is closed with that error attached and the error
                    // is rethrown to the outer catch; on success it is closed with null.
                    BidiResolver.closeFinally(archiveStream, readError);
                    throw readError;
                }
                BidiResolver.closeFinally(archiveStream, null);
            } catch (Throwable error) {
                error.printStackTrace();
            }
            // This runs even after a logged failure, so an archive whose listing breaks partway
            // still yields an ArchiveNode holding the entries read before the break, or none at
            // all.
            entries = j7.a_2.z(entryBuilder);
        }
        ArchiveNode archiveNode = entries == null ? null : new ArchiveNode(fileEntry, entries);
        if (archiveNode != null) {
            return archiveNode;
        }
        boolean readable;
        try {
            // The stream is opened only to test whether it can be read and is closed at once. Any
            // Exception counts as unreadable; a Throwable that is not an Exception is not caught
            // here.
            InputStream inputStream = NavHierarchy.openStream(fileEntry);
            if (inputStream == null) {
                readable = false;
            } else {
                inputStream.close();
                readable = true;
            }
        } catch (Exception e) {
            readable = false;
        }
        StreamNode streamNode = readable ? new StreamNode(fileEntry) : null;
        if (streamNode != null) {
            return streamNode;
        }
        // Reached only when the entry is neither an archive nor readable as a stream.
        return null;
    }
}
