package unnamed;

public interface ItemSource extends ItemStream {
}
