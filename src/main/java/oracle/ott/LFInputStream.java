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
         * contains a \n already)
         */
        return super.available() + 1;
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
        // Because nread < len, there is room at offset+count. With len 8 and nread 5, '\n' goes to
        // offset+5 and 6 is returned. At end of stream (nread -1), '\n' goes to offset and 1 is
        // returned.
        if (nread < len && super.available() == 0 && !eofSeen)
        {
            eofSeen = true;
            // at end of stream nothing was read, so the newline goes first
            int count = nread < 0 ? 0 : nread;
            buffer[offset+count] = '\n';
            return count+1;
        }
        return nread;
    }
}
