/*
 * Left-pads the decimal form of n with zeros to width i; padNumber(7, 3) returns "007", and
 * padNumber(1234, 3) returns "1234" unchanged.
 */
package app.game;

public class NumberUtils {
    public static String padNumber(int n,int i){
        final String s= Integer.toString(n);
        final int length=s.length();
        if(length>=i){
            return s;
        }
        final int l=i-length;
        char[]chars=new char[l];
        for(int j=0;j<l;++j){
            chars[j]='0';
        }
        return app.util.Strings.builderOf("").append(new String(chars)).append(s).toString();
    }
}
