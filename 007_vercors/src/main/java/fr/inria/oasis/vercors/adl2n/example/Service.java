package fr.inria.oasis.vercors.adl2n.example;

/**
 * The signature of every interface of the example architecture.
 */
public interface Service {
	void put(Integer item);

	Boolean ready();
}
