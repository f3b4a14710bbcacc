package english.practice.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solmevan.grammarandtest.R;

/**
 * Shows one row per entry of titles, since ArrayAdapter counts them, with the matching entry of
 * numbers beside it. numbers must be at least as long as titles.
 */
public class InterPracticeAdapter extends ArrayAdapter
{
    private TextView testText;
    private TextView testButton;
    // Biến lưu trữ ngữ cảnh của ứng dụng.
    private Context context;
    // Layout resource ID truyền vào ArrayAdapter.
    private int layoutResource;
    // Mảng văn bản hiển thị ở tvTest.
    private String[] titles;
    // Mảng văn bản hiển thị ở btTest.
    private String[] numbers;

    public InterPracticeAdapter(Context context, int resource, String[] titles, String[] numbers)
    {
        // Khởi tạo phương thức khởi tạo của lớp ArrayAdapter với ngữ cảnh, layout resource ID và mảng titles.
        super(context, resource, titles);
        this.context = context;
        // Lưu layout resource ID.
        layoutResource = resource;
        // Lưu mảng văn bản cho tvTest.
        this.titles = titles;
        // Lưu mảng văn bản cho btTest.
        this.numbers = numbers;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Inflate layout interpractice để tạo ra một view mới.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused. attachToRoot stays
        // false because the list adds the row itself; AdapterView rejects addView.
        View view = inflater.inflate(R.layout.interpractice, parent, false);

        // Tìm các thành phần view trong layout resource.
        testButton = (TextView) view.findViewById(R.id.btTest);
        // These fields are overwritten on every call, so they hold only the views of the row built
        // last.
        testText = (TextView) view.findViewById(R.id.tvTest);

        // Gán văn bản của vị trí hiện tại vào các thành phần view.
        testText.setText(titles[position]);
        testButton.setText(numbers[position]);

        // Trả về view đã được inflated và thiết lập giá trị.
        return view;
    }

}
