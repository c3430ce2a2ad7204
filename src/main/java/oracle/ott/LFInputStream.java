package oracle.ott;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Appends exactly one '\n' after the end of the wrapped stream.
 */
public class LFInputStream extends FilterInputStream
{
    public LFInputStream(InputStream i_InStream)
    {
        super(i_InStream);
    }

    private boolean eofSeen = false;

    public int available() throws IOException
    {
        /*
         * The decorated stream cannot return more (unless it explicitly
         * contains a \n already); the appended \n counts until it is read
         */
        return super.available() + (eofSeen ? 0 : 1);
    }

    public int read() throws IOException
    {
        int c = super.read();
        // The first end of stream is turned into '\n'; later reads return -1.
        if (c == -1 && !eofSeen)
        {
            eofSeen = true;
            return '\n';
        }
        return c;
    }

    public int read(byte []buffer, int offset, int len)
        throws IOException
    {
        int nread = super.read(buffer, offset, len);
        // Only the end of the wrapped stream (nread -1) adds the '\n': it goes to offset and 1 is
        // returned. A short read with nothing available yet is not the end.
        if (nread < 0 && !eofSeen)
        {
            eofSeen = true;
            // at end of stream nothing was read, so the newline goes first
            buffer[offset] = '\n';
            return 1;
        }
        return nread;
    }
}
