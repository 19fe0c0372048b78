package unnamed;

public interface OnIndexSelectedListener {
    void onItemSelected(int position);

}
