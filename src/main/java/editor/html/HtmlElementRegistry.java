/*
 * Builds the HTML completion tables once, in the static initializer, from two packed text tables.
 * Elements are parsed first because each attribute resolves its owner names against the element
 * list and keeps references to those HtmlElement objects. globalAttributes is computed on first
 * access from the attributes that have no owners, and commonAttributes is the same Lazy object.
 */
package editor.html;

import java.util.ArrayList;
import java.util.List;

/**
 * The HTML elements and attributes offered for completion. Each attribute lists the elements it belongs to; the
 * global ones belong to every element and are also offered for a tag whose name is not listed (commonAttributes).
 */
public final class HtmlElementRegistry {
    /** name|description, a leading '-' marks a deprecated element. */
    private static final String ELEMENTS = "a|A hyperlink\nabbr|An abbreviation\narticle|A self-contained composition\naside|Content aside from the main content\n"
            + "audio|Sound content\nb|Bring attention to text\nblockquote|A quotation\nbody|The document body\nbr|A line break\nbutton|A button\n"
            + "canvas|A drawing surface\ncaption|A table caption\ncode|A fragment of code\ndiv|A generic container\nem|Stressed text\n"
            + "footer|A footer\nform|A form\nh1|A level 1 heading\nh2|A level 2 heading\nh3|A level 3 heading\nh4|A level 4 heading\n"
            + "h5|A level 5 heading\nh6|A level 6 heading\nhead|Document metadata\nheader|A header\nhr|A thematic break\nhtml|The document root\n"
            + "i|Idiomatic text\niframe|A nested page\nimg|An image\ninput|An input control\nlabel|A caption of a control\nli|A list item\n"
            + "link|A link to an external resource\nmain|The main content\nmeta|Document metadata\nnav|Navigation links\nol|An ordered list\n"
            + "option|An option of a select\np|A paragraph\npre|Preformatted text\nscript|A script\nsection|A section\nselect|A choice of options\n"
            + "small|Side comments\nspan|A generic inline container\nstrong|Important text\nstyle|Style information\ntable|A table\n"
            + "tbody|A table body\ntd|A table cell\ntextarea|A multi-line text input\nth|A table header cell\nthead|A table head\n"
            + "title|The document title\ntr|A table row\nul|An unordered list\nvideo|A video\n-center|Centered content\n-font|Font settings\n"
            + "-marquee|Scrolling text";

    /** name|description|elements (empty for a global attribute), a leading '-' marks a deprecated attribute. */
    private static final String ATTRIBUTES = "accesskey|A keyboard shortcut|\nclass|Class names|\ncontenteditable|Whether the content can be edited|\n"
            + "dir|Text direction|\nhidden|Hides the element|\nid|A unique identifier|\nlang|The language|\nstyle|Inline style|\n"
            + "tabindex|The tab order|\ntitle|Advisory information|\n"
            + "action|The URL that processes the form|form\nalt|Alternative text|img\ncharset|The character encoding|meta script\n"
            + "checked|Checked by default|input\ncolspan|Columns spanned|td th\ncontent|The metadata value|meta\ncontrols|Shows playback controls|audio video\n"
            + "disabled|Disables the control|button input option select textarea\nfor|The labelled control|label\n"
            + "height|The height|canvas iframe img video\nhref|The link target|a link\nmethod|The HTTP method|form\n"
            + "name|The name|button form iframe input meta select textarea\nplaceholder|A hint|input textarea\nrel|The relationship|a link\n"
            + "rowspan|Rows spanned|td th\nsrc|The resource URL|audio iframe img script video\ntarget|Where to open the link|a form\n"
            + "type|The type|button input link script style\nvalue|The value|button input li option\nwidth|The width|canvas iframe img video\n"
            + "-align|The alignment|div img p table td th";

    /**
     * Filled in ELEMENTS order by the static block, with the '-' marker removed from names.
     */
    public static final List elements = new ArrayList();
    public static final List attributes = new ArrayList();
    /**
     * The lambda runs on first value access, after the static block has filled attributes. An
     * empty owner list counts as global, which with this table gives ten attributes, accesskey
     * through title.
     */
    public static final kotlin.Lazy globalAttributes = kotlin.LazyKt.lazy(() -> {
        ArrayList global = new ArrayList();
        for (Object attribute : attributes) {
            if (((HtmlAttribute) attribute).elements.isEmpty()) {
                global.add(attribute);
            }
        }
        return global;
    });
    /**
     * Same Lazy instance, so both names share one computed list.
     */
    public static final kotlin.Lazy commonAttributes = globalAttributes;

    static {
        // Each line is name|description. A leading '-' is stripped and sets deprecated, so
        // "-center|Centered content" gives the name center with deprecated true.
        for (String line : ELEMENTS.split("\n")) {
            String[] parts = line.split("\\|");
            boolean deprecated = parts[0].startsWith("-");
            elements.add(new HtmlElement(deprecated ? parts[0].substring(1) : parts[0], parts[1], deprecated));
        }
        for (String line : ATTRIBUTES.split("\n")) {
            // The -1 limit keeps the trailing empty field. Without it, a global line such as "id|A
            // unique identifier|" would split into two parts, and parts[2] would throw.
            String[] parts = line.split("\\|", -1);
            ArrayList owners = new ArrayList();
            for (Object element : elements) {
                // Padding both sides with spaces matches whole words only, so "td th" matches td
                // and th but not thead. An empty field matches nothing, owners follow ELEMENTS
                // order, and a listed name with no element is dropped.
                if ((" " + parts[2] + " ").contains(" " + ((HtmlElement) element).name + " ")) {
                    owners.add(element);
                }
            }
            // "-align" gives a deprecated attribute named align, owned by div, img, p, table, td
            // and th.
            boolean deprecated = parts[0].startsWith("-");
            attributes.add(new HtmlAttribute(deprecated ? parts[0].substring(1) : parts[0], parts[1], deprecated, owners));
        }
    }

    private HtmlElementRegistry() {
    }
}
